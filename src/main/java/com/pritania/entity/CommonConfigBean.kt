/*
 * Config answer that holds a single integer, activityLimit.
 */
package com.pritania.entity

data class CommonConfigBean(val activityLimit: Int)

package com.pritania.entity;

/**
 * Answer of a sign or make-up sign request; it is only handed on to the listener.
 */
public class SignResultBean {
}

# Run by Maven in generate-sources: unpacks the AARs that the dependency plugin copied to
# target/aar, puts their classes in target/classes, compiles app + library res with aapt 1
# into target/res.apk, and writes R.java for the app and every library package into target/r.
set -e
cd target
mkdir -p classes r
pkg() { sed -n 's/.*package="\([^"]*\)".*/\1/p' $1/AndroidManifest.xml; }
S=() P=
for a in aar/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d classes
  [ -d $d/res ] && S+=(-S $d/res)
  P="$P $(pkg $d)"
done
# aapt 1 predates some syntax that AARs use: <id> tags, formats on android: attrs, forward @id refs
sed -i -e 's/<id name=/<item type="id" name=/g' -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
  -e 's/"@id\//"@+id\//g' aar/*/res/*/*.xml
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${S[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J r -F res.apk
# A library's R is empty nested classes inheriting the app R's fields: same ids, tiny sources
A=$(pkg ../src/main) R=r/$(pkg ../src/main | tr . /)/R.java
sed -i 's/public static final class/public static class/' $R
for p in $P; do
  mkdir -p r/${p//.//}
  { echo "package $p; public final class R {"
    sed -n "s/.*public static class \(\w*\).*/public static final class \1 extends $A.R.\1 {}/p" $R
    echo "}"; } > r/${p//.//}/R.java
done

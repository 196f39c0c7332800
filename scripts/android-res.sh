#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources, cwd = project dir) after maven-dependency-plugin wrote
# the resolved AAR paths to target/aars-main.txt and target/aars-test.txt. Needs: apt-get install -y aapt android-framework-res
#  1. each AAR's classes.jar + libs/*.jar -> target/classes (test-only AARs -> target/test-classes)
#  2. aapt: src/main/res + all AAR res/ -> R.java for the app and every library package + target/android-resources.apk
#  3. target/test-classes/com/android/tools/test_config.properties tells Robolectric where apk and manifest are
set -euo pipefail
APP_PKG=${1:?usage: android-res.sh <app package>}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
T=$PWD/target
command -v aapt >/dev/null && [ -f "$FRAMEWORK" ] ||
  { echo "android-res.sh: need aapt and $FRAMEWORK: apt-get install -y aapt android-framework-res" >&2; exit 1; }
# start clean: classes of a dropped or re-versioned AAR must not linger (javac then recompiles the app)
rm -rf "$T/aar" "$T/classes" "$T/test-classes" "$T/generated-sources/r"
mkdir -p "$T/aar/assets" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"

x() { if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi; }
unpack() { # $1 = aar, $2 = class dir; leaves the unpacked AAR in $D
  D=$T/aar/$(basename "$1" .aar); mkdir -p "$D"; x "$1" "$D"
  local j; for j in "$D"/classes.jar "$D"/libs/*.jar; do if [ -f "$j" ]; then x "$j" "$2"; fi; done
}
MAIN=(); TEST=(); RES=(-S src/main/res); PKGS=()
IFS=: read -r -a MAIN < "$T/aars-main.txt" || true
if [ -s "$T/aars-test.txt" ]; then IFS=: read -r -a TEST < "$T/aars-test.txt" || true; fi
for aar in "${MAIN[@]}"; do
  unpack "$aar" "$T/classes"
  if [ -d "$D/res" ]; then # AAR res is written for aapt2; patch what aapt 1 rejects:
    find "$D/res" -path '*/values*/*.xml' -exec sed -i \
      -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
      -e 's#\(<attr name="android:[^"]*"\) format="[^"]*"#\1#g' {} +   # <id/> tags; format= on android: attrs
    find "$D/res" \( -path '*/layout*/*.xml' -o -path '*/xml*/*.xml' -o -path '*/menu*/*.xml' \) \
      -exec sed -i 's#"@id/#"@+id/#g' {} +                            # forward references to ids
    RES+=(-S "$D/res")
  fi
  if [ -d "$D/assets" ]; then cp -r "$D/assets/." "$T/aar/assets/"; fi
  p=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$D/AndroidManifest.xml" | head -1)
  if [ -n "$p" ] && [ "$p" != "$APP_PKG" ]; then PKGS+=("$p"); fi
done
for aar in "${TEST[@]}"; do unpack "$aar" "$T/test-classes"; done
if [ -d src/main/assets ]; then cp -r src/main/assets/. "$T/aar/assets/"; fi

LIBS=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd:)
# app res first: with several -S, aapt 1 gives the first match precedence
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${RES[@]}" -A "$T/aar/assets" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/android-resources.apk" \
  --extra-packages "$LIBS"
# aapt's javadoc makes every R.java ~2 MB (150 MB in all); stripped, javac needs half the time
find "$T/generated-sources/r" -name R.java -exec perl -0pi -e 's#/\*.*?\*/##gs' {} +

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/android-resources.apk
android_custom_package=$APP_PKG
EOF
echo "android-res.sh: R.java for $APP_PKG and $(echo "$LIBS" | tr ':' '\n' | grep -c .) library packages, $T/android-resources.apk"

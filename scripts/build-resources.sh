#!/usr/bin/env bash
# Maven runs this at generate-sources, with the build directory as its argument. It unpacks the
# AARs that the dependency plugin copied to <build>/aar: their classes go to <build>/classes (the
# compile and test class paths), their res/ folders join src/main/res in Debian's aapt, which
# writes R.java for the app and for each AAR package (<build>/generated-sources/r) and the
# compiled resources (<build>/resources.ap_). Last it writes the test_config.properties through
# which Robolectric finds the manifest and those resources.
set -euo pipefail
cd "$(dirname "$0")/.."
ROOT=$(pwd)
OUT=${1:-$ROOT/target}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_PACKAGE=jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp

rm -rf "$OUT/aar/x" "$OUT/generated-sources/r"
mkdir -p "$OUT/aar/x" "$OUT/classes" "$OUT/generated-sources/r" "$OUT/generated-test-resources/com/android/tools"
res=(-S src/main/res)
packages=()
for aar in "$OUT"/aar/*.aar; do
  dir="$OUT/aar/x/$(basename "$aar" .aar)"
  unzip -q -o "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then
    unzip -q -o "$dir/classes.jar" -d "$OUT/classes"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res+=(-S "$dir/res")
    packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res[@]}" -I "$FRAMEWORK" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J "$OUT/generated-sources/r" -F "$OUT/resources.ap_"

cat > "$OUT/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_merged_assets=$ROOT/src/main/assets
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PACKAGE
PROPS

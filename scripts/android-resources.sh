#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AARs that the dependency plugin copied, puts their
# classes beside the app's, and makes R and the resource package with Debian's aapt, then tells
# Robolectric where they are.
set -euo pipefail
t=target
for aar in "$t"/aars/*.aar "$t"/test-aars/*.aar; do
  rm -rf "${aar%.aar}"
  unzip -qo "$aar" -d "${aar%.aar}"
done
mkdir -p "$t/classes"
for jar in "$t"/aars/*/classes.jar; do
  unzip -qo "$jar" -d "$t/classes" -x 'META-INF/*'
done
res=()
packages=()
for d in "$t"/aars/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
done
mkdir -p "$t/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" -A src/main/assets \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$t/resources.ap_" -J "$t/generated-sources/r"
mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.bravelia.kinhdich
EOF

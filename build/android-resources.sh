#!/usr/bin/env bash
# Android build steps that Maven has no plugin for: unpacks the AARs that maven-dependency-plugin
# copied to target/aars (classes into target/classes, res for aapt), compiles src/main/res with
# Debian's aapt into R.java (target/generated-sources/r) and the resource apk that Robolectric
# loads, and writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes/com/android/tools" "$T/generated-sources/r"
res=()
# The same app's R under its application id, used by some of the committed binding classes.
pkgs=(com.videoconvert.videotoaudio.mp3cutter)
for aar in "$T"/aars/*.aar; do
  d=$T/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes"
  for jar in "$d"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$T/classes"; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt 1 refuses three forms that newer AARs use.
    find "$d/res" -path '*/values*' -name '*.xml' -exec perl -pi \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="$1"/>#g;' \
      -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr $1#g; s#<attr (name="android:[^"]*") format="[^"]*"#<attr $1#g' {} +
    find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
cat > "$T/classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.example.videotoaudioconvert
PROPS

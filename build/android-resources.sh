#!/bin/bash
# Build step run by the pom (generate-sources): unpacks the AARs that Maven copied into
# target/android, puts their classes into target/classes, compiles the libraries' and the app's
# resources with Debian's aapt2 and links them into R and target/android/resources.ap_, with the
# assets and the KaTeX files that the pom unpacked into target/android/assets.
set -euo pipefail
BASE=$1
T=$BASE/target
A=$T/android
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$A/flat" "$T/generated-sources/r"
pkgs=com.caltenex.digitalelectronics
flats=()
for aar in "$A"/*.aar; do
  d=${aar%.aar}
  rm -rf "$d" && mkdir -p "$d" && unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -x 'META-INF/versions/*' 'module-info.class' -d "$T/classes"
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    aapt2 compile -o "$A/flat/$(basename "$d").flata" --dir "$d/res"
    flats+=("$A/flat/$(basename "$d").flata")
  fi
  if [ -s "$d/R.txt" ]; then
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  fi
done
aapt2 compile -o "$A/app-res.zip" --dir "$BASE/src/main/res"
aapt2 link --auto-add-overlay -I "$FW" --manifest "$BASE/src/main/AndroidManifest.xml" \
  -o "$A/resources.ap_" --java "$T/generated-sources/r" --extra-packages "$pkgs" \
  -A "$BASE/src/main/assets" -A "$A/assets" "${flats[@]}" -R "$A/app-res.zip"

#!/usr/bin/env bash
# Puts the AARs' classes on the class path (target/classes) and makes R and the binary
# resources (target/app.ap_) with Debian's aapt. Run by Maven in generate-sources.
set -euo pipefail
cd "$(dirname "$0")/.."
out=target
mkdir -p "$out/classes" "$out/generated-sources/r" "$out/aar-res"
res_args=() packages=()
for aar in "$out"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$out/aar-res/$name"
  rm -rf "$dir" && mkdir -p "$dir"
  unzip -q -o "$aar" 'classes.jar' 'libs/*' 'res/*' AndroidManifest.xml -d "$dir" 2>/dev/null || true
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && { unzip -q -o "$jar" -x "META-INF/*" -d "$out/classes" 2>/dev/null || true; }
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  ${extra:+--extra-packages "$extra"} -J "$out/generated-sources/r" -F "$out/app.ap_"

#!/usr/bin/env bash
# Puts the classes of the AAR libraries into the build's classes folder, links all resources with
# aapt (R for the app and every library package), and copies the sources that compile into
# <build>/src: src/main/java less the files listed in build/left-out/*.txt.
set -euo pipefail
out=${1:-target}
aars=$out/aars
mkdir -p "$out/classes" "$out/generated-sources/r" "$out/lib-res"
stamp=$(ls -l "$aars" | md5sum | cut -d' ' -f1)
pkgs=()
res=()
for aar in "$aars"/*.aar; do
  d=${aar%.aar}
  name=$(basename "$d")
  if [ "$(cat "$out/aars.stamp" 2>/dev/null)" != "$stamp" ]; then
    rm -rf "$d"; unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$out/classes" -x 'META-INF/*'
    # Kotlin finds top-level and extension functions (viewModels, edit, ...) through these
    [ -f "$d/classes.jar" ] && { unzip -qo "$d/classes.jar" 'META-INF/*.kotlin_module' -d "$out/classes" 2>/dev/null || true; }
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out/classes" -x 'META-INF/*'; done
    if [ -d "$d/res" ]; then
      rm -rf "$out/lib-res/$name"; cp -r "$d/res" "$out/lib-res/$name"
      python3 build/aapt1-res.py "$out/lib-res/$name"
    fi
  fi
  if [ -d "$out/lib-res/$name" ]; then
    res+=(-S "$out/lib-res/$name")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
echo "$stamp" > "$out/aars.stamp"
extra=$(IFS=:; echo "${pkgs[*]}")
rm -rf "$out/generated-sources/r" && mkdir -p "$out/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  --extra-packages "$extra" -I /usr/share/android-framework-res/framework-res.apk \
  -A src/main/assets -J "$out/generated-sources/r" -F "$out/resources.ap_"
python3 build/fix-r.py "$out/generated-sources/r"
# the sources that compile: src/main/java less the listed files (and a private list, $LEFT_OUT_EXTRA;
# LEFT_OUT_NONE=1 takes every file, to see all that is missing; $LEFT_OUT_INCLUDE names listed files to take)
{ [ -n "${LEFT_OUT_NONE:-}" ] || cat build/left-out/*.txt; cat ${LEFT_OUT_EXTRA:-} /dev/null; } 2>/dev/null | grep -v '^#' | grep . \
  | grep -vxFf "${LEFT_OUT_INCLUDE:-/dev/null}" | sed 's|^|./|' > "$out/left-out.all" || true
rm -rf "$out/src" && mkdir -p "$out/src"
tar -C src/main/java -cf - --exclude-from="$out/left-out.all" . | tar -C "$out/src" -xf -

#!/usr/bin/env bash
# Android AAR helper for a Gradle-less Maven build (needs: bash, unzip, sed, Debian's aapt).
#   aar-tool.sh classes <dir of *.aar> <out classes dir>
#       unzips every AAR's classes.jar and libs/*.jar into one classes dir (SmartRefreshLayout jetified).
#   aar-tool.sh sources <src dir> <list of excluded files> <stubs dir> <out dir>
#       copies the sources less the files the list names (paths relative to the src dir; # comments),
#       and every library stand-in folder of stubs/ (those without a pom.xml of their own), into one dir.
#   aar-tool.sh aapt <dir of *.aar> <work dir> <AndroidManifest.xml> <app res dir> <android jar> <R.java out dir> <resource apk out> [assets dir]
#       runs aapt v1 over the app res plus every AAR's res (made aapt-v1 compatible), writes R.java for the app
#       package and for each library package (--extra-packages) and a resource APK for Robolectric.
set -euo pipefail
cmd=$1; aars=$2
case "$cmd" in
classes)
  out=$3; tmp=$(mktemp -d); trap 'rm -rf "$tmp"' EXIT; mkdir -p "$out"
  for f in "$aars"/*.aar; do
    rm -rf "${tmp:?}"/*
    unzip -qqo "$f" classes.jar 'libs/*.jar' -d "$tmp" 2>/dev/null || [ $? -eq 11 ]   # 11: a name is not in this AAR
    for j in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qqo "$j" -x META-INF/MANIFEST.MF -d "$out" 2>/dev/null || [ $? -eq 11 ]; fi
    done
  done
  # SmartRefreshLayout is built against the old support library: give it the AndroidX names
  python3 "$(dirname "$0")/jetify.py" "$out/com/scwang" ;;
sources)
  list=$3 stubs=$4 out=$5
  rm -rf "$out"; mkdir -p "$out"; cp -r "$aars"/. "$out"
  sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$list" | while read -r f; do
    if [ -n "$f" ]; then rm -f "$out/$f"; fi
  done
  for d in "$stubs"/*/; do
    if [ -d "$d" ] && [ ! -f "$d/pom.xml" ]; then cp -r "$d". "$out"; fi
  done ;;
aapt)
  work=$3 manifest=$4 appres=$5 androidjar=$6 gen=$7 apk=$8 assets=${9:-}
  rm -rf "$work" "$gen"; mkdir -p "$work" "$gen" "$(dirname "$apk")"
  S=(); P=()
  for f in "$aars"/*.aar; do
    d="$work/$(basename "$f" .aar)"; mkdir -p "$d"
    unzip -qqo "$f" 'res/*' AndroidManifest.xml R.txt -d "$d" 2>/dev/null || [ $? -eq 11 ]
    if [ -d "$d/res" ]; then
      S+=(-S "$d/res")   # a library's classes use its own R class (not in classes.jar): have aapt write one
    fi
    # an AAR with ids in R.txt gets its R class even without res/ of its own (legacy-support-v4)
    if [ -s "$d/R.txt" ]; then P+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)"); fi
  done
  # AAR resources are written for aapt2; make them acceptable to aapt v1.
  find "$work" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
    -e 's#<dimen name="([^"]+)">([^<]*%)</dimen>#<item name="\1" type="dimen">\2</item>#g' {} +
  find "$work" -path '*/res/*' ! -path '*/res/values*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
  P+=(com.raldavik.raldavik)   # part of the app's code imports R from its own code package
  extra=$(IFS=:; echo "${P[*]}")
  A=(); if [ -n "$assets" ] && [ -d "$assets" ]; then A=(-A "$assets"); fi
  aapt package -f -m --auto-add-overlay -M "$manifest" -S "$appres" "${S[@]}" \
    ${A[@]+"${A[@]}"} -I "$androidjar" --extra-packages "$extra" -J "$gen" -F "$apk"
  # drop aapt's javadoc from the R.java files (67 MB -> 14 MB: javac and kotlinc parse them)
  find "$gen" -name R.java -exec sed -i -e '/^ *\/\*\*/,/\*\//d' {} +
  ;;
*) echo "usage: $0 classes|aapt ..." >&2; exit 2 ;;
esac

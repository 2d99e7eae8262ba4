#!/bin/bash
# Run by Maven (exec-maven-plugin, generate-sources) after maven-dependency-plugin copied every
# AAR into BUILD/aars/. Usage: android-res.sh BUILD_DIR (default target)
#  - links the compiled sources into BUILD/stage (stage.py, from build/sources/*.txt)
#  - puts each AAR's classes.jar (+ libs/*.jar) into BUILD/classes (kotlinc, javac, tests see them)
#  - pins the first commit's fixed ids (gen-public.py), links app res + all AAR res with Debian's
#    aapt into BUILD/resources.ap_, writes R.java for the app and for every AAR package, and
#    completes the first commit's R.java files with aapt's ids (gen-module-r.py)
set -euo pipefail
T=${1:-target}; AARS=$T/aars; GEN=$T/generated-sources/r; B=$(dirname "$0")
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$GEN"; mkdir -p "$T/classes" "$T/aar" "$GEN"
python3 "$B/stage.py" "$T"
res=(-S src/main/res)
aarres=(); aardirs=()
for aar in "$AARS"/*.aar; do
  d=$T/aar/$(basename "$aar" .aar)
  if [ ! -d "$d" ]; then
    unzip -qo "$aar" -d "$d"
    [ -d "$d/res" ] && python3 "$B/aapt1-fix.py" "$d/res"   # aapt2-only syntax -> aapt v1
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"
    done
  fi
  [ -d "$d/res" ] && aarres+=(-S "$d/res") && aardirs+=("$d/res")
done
# SmartRefreshLayout 2.x (the only served versions) was built on the support library: rewrite to androidx
[ -d "$T/classes/com/scwang" ] && python3 "$B/jetify.py" "$T/classes/com/scwang"
python3 "$B/gen-public.py" src/main/java "$T/pinned-res" src/main/res "${aardirs[@]}"
res=(-S "$T/pinned-res" "${res[@]}" "${aarres[@]}")
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" -F "$T/resources.ap_" -m -J "$GEN" --output-text-symbols "$T"
python3 "$B/gen-lib-r.py" "$T/R.txt" "$GEN" "$T"/aar/*
python3 "$B/gen-module-r.py" "$T/R.txt" "$T/stage"

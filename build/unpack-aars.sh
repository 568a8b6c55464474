#!/usr/bin/env bash
# Unpacks each AAR copied to TARGET/aar-files: classes.jar and libs/*.jar into TARGET/classes,
# res/ and AndroidManifest.xml into TARGET/aar/<name>/ (for aapt), and lists the packages
# of the AARs that have resources in TARGET/aar/packages.txt; fix-aar-res.py makes their res/ readable by aapt.
# The test AARs (TARGET/test-aar-files) go to TARGET/test-classes-aar.
set -euo pipefail
target=$1
out=$target/aar
stamp=$out/.stamp
listing=$(ls -l "$target"/*aar-files)
if [ -f "$stamp" ] && [ "$(cat "$stamp")" = "$listing" ]; then exit 0; fi
rm -rf "$out"; mkdir -p "$out" "$target/classes"
: > "$out/packages.txt"
for aar in "$target"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$out/$name
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 2>/dev/null || true
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes"
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1 | sed "s|\$| $dir/res|" >> "$out/packages.txt"
  fi
done
python3 "$(dirname "$0")/fix-aar-res.py" /usr/share/android-framework-res/framework-res.apk $(awk '{print $2}' "$out/packages.txt")
rm -f "$target"/classes/META-INF/*.SF "$target"/classes/META-INF/*.RSA "$target"/classes/META-INF/*.DSA "$target"/classes/module-info.class
mkdir -p "$target/test-classes-aar"
for aar in "$target"/test-aar-files/*.aar; do
  unzip -p "$aar" classes.jar > "$target/test-aar.jar" && unzip -q -o "$target/test-aar.jar" -d "$target/test-classes-aar"
done
rm -f "$target/test-aar.jar"
echo "$listing" > "$stamp"

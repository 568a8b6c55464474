#!/usr/bin/env bash
# Before compiling the app: links into TARGET/src every file of src/main/java that build/left-out.txt
# does not name, makes R (package com.torletix.tmdb and the libraries') and the resources APK with
# aapt, and writes the test_config.properties through which Robolectric finds them.
set -euo pipefail
target=$1
packages=$2
root=$(cd "$(dirname "$0")/.." && pwd)
rm -rf "$target/src"; mkdir -p "$target/src"
(cd "$root/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort) \
  | { grep -vxF -f <(grep -v '^#' "$root/build/left-out.txt" | sed '/^$/d') || true; } \
  | while read -r f; do mkdir -p "$target/src/$(dirname "$f")"; ln -s "$root/src/main/java/$f" "$target/src/$f"; done

res_args=(-S "$root/src/main/res")
while read -r pkg dir; do res_args+=(-S "$dir"); done < "$packages"
mkdir -p "$target/src/_r" "$target/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/src/_r" -F "$target/resources.ap_"
# Each library's R: its nested classes extend the app's, whose fields the JVM finds through them.
appr=$target/src/_r/com/torletix/tmdb/R.java
sed -i 's/public static final class \([a-z]*\) {/public static class \1 {/' "$appr"
types=$(sed -n 's/.*public static class \([a-z]*\) {.*/\1/p' "$appr")
while read -r pkg dir; do
  mkdir -p "$target/src/_r/${pkg//.//}"
  { echo "package $pkg;"; echo "public final class R {"
    for t in $types; do echo "    public static final class $t extends com.torletix.tmdb.R.$t {}"; done
    echo "}"; } > "$target/src/_r/${pkg//.//}/R.java"
done < "$packages"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.torletix.tmdb
PROPS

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

# This aapt has no "navigation" resource type: the graphs in res/navigation are linked as xml
# resources (from a copy of res) and R.navigation names the same ids.
res_dir=$root/src/main/res
if [ -d "$res_dir/navigation" ]; then
  rm -rf "$target/res"; cp -r "$res_dir" "$target/res"; res_dir=$target/res
  mkdir -p "$res_dir/xml"; mv "$res_dir"/navigation/*.xml "$res_dir/xml/"; rmdir "$res_dir/navigation"
fi
res_args=(-S "$res_dir")
while read -r pkg dir; do res_args+=(-S "$dir"); done < "$packages"
mkdir -p "$target/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/src" -F "$target/resources.ap_"
# Each library's R: its nested classes extend the app's, whose fields the JVM finds through them.
appr=$target/src/com/torletix/tmdb/R.java
if [ -d "$root/src/main/res/navigation" ]; then
  python3 - "$appr" "$root/src/main/res/navigation" <<'PY'
import os, re, sys
path, navdir = sys.argv[1], sys.argv[2]
src = open(path).read()
xml = src[src.index("public static final class xml {"):]
xml = xml[:xml.index("}")]
lines = []
for f in sorted(os.listdir(navdir)):
    name = f[:-4]
    value = re.search(r"public static final int %s=(0x[0-9a-f]+);" % name, xml).group(1)
    lines.append("        public static final int %s=%s;\n" % (name, value))
i = src.rindex("}")
open(path, "w").write(src[:i] + "    public static final class navigation {\n" + "".join(lines) + "    }\n" + src[i:])
PY
fi
sed -i 's/public static final class \([a-z]*\) {/public static class \1 {/' "$appr"
types=$(sed -n 's/.*public static class \([a-z]*\) {.*/\1/p' "$appr")
while read -r pkg dir; do
  mkdir -p "$target/src/${pkg//.//}"
  { echo "package $pkg;"; echo "public final class R {"
    for t in $types; do echo "    public static final class $t extends com.torletix.tmdb.R.$t {}"; done
    echo "}"; } > "$target/src/${pkg//.//}/R.java"
done < "$packages"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.torletix.tmdb
PROPS

#!/usr/bin/env python3
"""Rewrites the libraries' res/ folders (unpacked from their AARs for aapt2) into what Debian's aapt,
which links against Android 10's framework-res.apk, reads:
- folders for API levels above 29 are dropped (the base folders serve instead);
- forward references @id/x in layouts become @+id/x; <id name=".."/> becomes <item type="id" name=".."/>; a fraction dimen is an item of format fraction; <macro>s are substituted where used and dropped;
- a declare-styleable entry android:X keeps no format; where Android 10 has no attribute X, the entry
  becomes a local attribute android_X (the R field name the library reads stays the same) and
  other uses of android:X are dropped.
Usage: fix-aar-res.py FRAMEWORK_RES_APK RES_DIR..."""
import os, re, shutil, subprocess, sys

apk, dirs = sys.argv[1], sys.argv[2:]
dump = subprocess.run(["aapt", "dump", "resources", apk], capture_output=True, text=True).stdout
known = set(re.findall(r"spec resource 0x[0-9a-f]+ android:attr/(\w+)", dump))

def level(folder):
    m = re.search(r"-v(\d+)(?:-|$)", folder)
    return int(m.group(1)) if m else 0

files = []
for res in dirs:
    for folder in os.listdir(res):
        path = os.path.join(res, folder)
        if level(folder) > 29:
            shutil.rmtree(path)
            continue
        files += [os.path.join(path, f) for f in os.listdir(path) if f.endswith(".xml")]

macros = {}
texts = {}
for f in files:
    with open(f, encoding="utf-8") as h:
        t = h.read()
    for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', t):
        macros[name] = value.strip()
    texts[f] = t

def unknown(m):
    return m.group(1) not in known

for f, t in texts.items():
    t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", t)
    t = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], t)
    t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
    t = re.sub(r'<id name="([^"]+)">[^<]*</id>', r'<item type="id" name="\1"/>', t)
    t = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
    if "/values" not in f:
        t = t.replace('"@id/', '"@+id/')
    # declare-styleable entries for framework attributes
    def styleable_attr(m):
        name, fmt = m.group(2), re.search(r'format="([^"]+)"', m.group(1) + m.group(3))
        if name in known:
            return '<attr name="android:%s"/>' % name
        return '<attr name="android_%s" format="%s"/>' % (name, fmt.group(1) if fmt else "reference")
    t = re.sub(r'<attr ([^>]*?)name="android:(\w+)"([^>]*?)/>', styleable_attr, t)
    # other uses of attributes that Android 10 lacks
    t = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>', lambda m: "" if unknown(m) else m.group(0), t)
    t = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: "" if unknown(m) else m.group(0), t)
    if t != texts[f]:
        with open(f, "w", encoding="utf-8") as h:
            h.write(t)

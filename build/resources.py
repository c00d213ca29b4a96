#!/usr/bin/env python3
"""Resource step of the build (Maven runs it in generate-sources).

1. Unpacks each AAR that Maven copied to target/aar: its classes.jar and libs/*.jar go into
   target/classes (so javac and Robolectric see them), its res/ and package name go to aapt
   (with the app's res/ and assets/).
2. Rewrites each library's res/ for Debian's aapt (Android 10): drops folders above API 29, inlines
   macros, writes <id> tags as items, keeps the first of duplicate styleable attrs, drops android:lStar,
   makes @id/ references in layouts @+id/ and writes percent dimens as fractions.
3. Runs aapt once: R.java for com.ht.cicoapp and every library package, and target/resources.ap_.
4. Adds ColorStateListItem_android_lStar (read by androidx.core) to every generated R.
5. Writes Robolectric's com/android/tools/test_config.properties.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
AARS = os.path.join(TARGET, "aar")
LIBS = os.path.join(TARGET, "aar-unpacked")
CLASSES = os.path.join(TARGET, "classes")
GEN = os.path.join(TARGET, "generated-sources", "r")
APK = os.path.join(TARGET, "resources.ap_")
MANIFEST = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
APP_RES = os.path.join(ROOT, "src", "main", "res")
ASSETS = os.path.join(ROOT, "src", "main", "assets")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
EXTRA_PACKAGES = ["com.mobile.auth", "com.xiaomi"]


def unpack(aar):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(LIBS, name)
    stamp = os.path.join(out, ".done")
    if not os.path.exists(stamp):
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        res = os.path.join(out, "res")
        if os.path.isdir(res):
            patch(res, os.path.join(out, "res.patched"))
        open(stamp, "w").close()
    jars = [os.path.join(out, "classes.jar")]
    libdir = os.path.join(out, "libs")
    if os.path.isdir(libdir):
        jars += [os.path.join(libdir, j) for j in sorted(os.listdir(libdir)) if j.endswith(".jar")]
    for jar in jars:
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                for entry in z.namelist():
                    if entry.endswith(".class") and not entry.startswith("META-INF/") and entry != "module-info.class":
                        dest = os.path.join(CLASSES, entry)
                        if not os.path.exists(dest):
                            z.extract(entry, CLASSES)
    with open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8") as f:
        package = re.search(r'package="([^"]+)"', f.read()).group(1)
    res = os.path.join(out, "res.patched")
    return package, res if os.path.isdir(res) else None


def patch(src, dst):
    macros = {}
    for folder in os.listdir(src):
        if folder.startswith("values"):
            for fn in os.listdir(os.path.join(src, folder)):
                with open(os.path.join(src, folder, fn), encoding="utf-8") as f:
                    for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', f.read()):
                        macros[m.group(1)] = m.group(2).strip()
    for _ in range(5):  # macros may name macros
        macros = {k: re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), v) for k, v in macros.items()}
    for folder in os.listdir(src):
        version = re.search(r"-v(\d+)$", folder)
        if version and int(version.group(1)) > 29:  # newer than Android 10
            continue
        os.makedirs(os.path.join(dst, folder))
        for fn in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, fn)
            if not fn.endswith(".xml"):
                shutil.copy(path, os.path.join(dst, folder, fn))
                continue
            with open(path, encoding="utf-8") as f:
                text = f.read()
            text = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], text)
            if folder.startswith("values"):
                text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)  # <id> tags as items
                text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', styleable, text, flags=re.S)
                text = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", text)  # not in API 29
                text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',  # percent dimens as fractions
                              r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
            else:
                text = re.sub(r'="@id/', '="@+id/', text)  # forward references
            with open(os.path.join(dst, folder, fn), "w", encoding="utf-8") as f:
                f.write(text)


def styleable(match):  # first of duplicate attrs, no format on android: attrs
    seen = set()

    def attr(m):
        name = re.search(r'name="([^"]+)"', m.group(0)).group(1)
        if name in seen:
            return ""
        seen.add(name)
        if name.startswith("android:"):
            return re.sub(r'\s*format="[^"]*"', "", m.group(0))
        return m.group(0)
    return re.sub(r'\s*<attr\s[^>]*?(/>|>.*?</attr>)', attr, match.group(0), flags=re.S)


def newest(path):
    latest = os.path.getmtime(path)
    for folder, _, files in os.walk(path):
        for fn in files:
            latest = max(latest, os.path.getmtime(os.path.join(folder, fn)))
    return latest


def main():
    os.makedirs(LIBS, exist_ok=True)
    os.makedirs(CLASSES, exist_ok=True)
    packages, dirs = [], []
    for aar in sorted(os.listdir(AARS)):
        if aar.endswith(".aar"):
            package, res = unpack(os.path.join(AARS, aar))
            if res:
                packages.append(package)
                dirs.append(res)
    inputs = [MANIFEST, AARS] + [d for d in (APP_RES, ASSETS) if os.path.isdir(d)]
    if not os.path.exists(APK) or os.path.getmtime(APK) < max(newest(p) for p in inputs):
        fresh = GEN + ".new"
        shutil.rmtree(fresh, ignore_errors=True)
        os.makedirs(fresh)
        cmd = ["aapt", "package", "-f", "-m", "-J", fresh, "-F", APK, "-M", MANIFEST, "-I", FRAMEWORK,
               "--auto-add-overlay", "--extra-packages", ":".join(sorted(set(packages)) + EXTRA_PACKAGES)]
        for d in ([APP_RES] if os.path.isdir(APP_RES) else []) + dirs:
            cmd += ["-S", d]
        if os.path.isdir(ASSETS):
            cmd += ["-A", ASSETS]
        if subprocess.call(cmd) != 0:
            if os.path.exists(APK):
                os.remove(APK)
            sys.exit("aapt failed")
        for folder, _, files in os.walk(fresh):
            if "R.java" in files:
                path = os.path.join(folder, "R.java")
                with open(path, encoding="utf-8") as f:
                    text = f.read()
                m = re.search(r"public static (final )?int ColorStateListItem_lStar\s*=\s*(\d+);", text)
                if m and "ColorStateListItem_android_lStar" not in text:
                    text = text.replace(m.group(0), m.group(0) + "\n        public static %sint ColorStateListItem_android_lStar = %s;"
                                        % (m.group(1) or "", m.group(2)))
                    with open(path, "w", encoding="utf-8") as f:
                        f.write(text)
        shutil.rmtree(GEN, ignore_errors=True)
        os.rename(fresh, GEN)
    config = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.ht.cicoapp\n"
                % (APK, MANIFEST))


if __name__ == "__main__":
    main()

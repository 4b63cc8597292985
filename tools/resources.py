#!/usr/bin/env python3
"""Build step run by Maven before compiling (see pom.xml).

1. Copies src/main/java to target/src, less the first-commit files that do not compile yet.
2. Unpacks each AAR that maven-dependency-plugin copied to target/aar: classes.jar and libs/*.jar
   into target/classes (target/test-classes for androidx.test), res/ into target/aar-res.
3. Rewrites the AARs' resources (written for aapt2) so that Debian's aapt (v1) reads them, then
   links the manifest, src/main/res and the AARs' res/ into target/resources.ap_ with the R
   classes in target/generated-sources/r. The app's R has non-final nested classes; the R of
   each library package and of each package the code imports R from extends them.
4. Writes Robolectric's test_config.properties.

usage: resources.py FRAMEWORK_RES_APK [EXCLUDED_PATTERN ...]
"""
import fnmatch
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
APP = "com.lorvonix.flashlight"
# packages whose R the first commit's code imports
CODE_R = ["resources", "app.feedback", "app.resources3"]


def copy_sources(excluded):
    src, dst = os.path.join(ROOT, "src/main/java"), os.path.join(T, "src")
    shutil.rmtree(dst, ignore_errors=True)
    for d, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), src)
            if any(fnmatch.fnmatch(rel, p) for p in excluded):
                continue
            os.makedirs(os.path.join(dst, os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(os.path.join(src, rel), os.path.join(dst, rel))


def unpack_classes(jar, out, name):
    with zipfile.ZipFile(jar) as z:
        for e in z.namelist():
            if e.endswith("/"):
                continue
            target = os.path.join(out, e)
            if e.endswith(".kotlin_module") and os.path.exists(target):
                target = target[:-len(".kotlin_module")] + "_" + name + ".kotlin_module"
            os.makedirs(os.path.dirname(target), exist_ok=True)
            with open(target, "wb") as f:
                f.write(z.read(e))


MACROS = {}


def fix_macros(text):
    return re.sub(r"@macro/([\w.]+)", lambda m: MACROS[m.group(1)], text)


def fix_values(text):
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
    text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r"<attr \1", text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    # android:lStar (API 31) is not in the API 29 table: a private attr of the same R name
    if "android:lStar" in text:
        text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar"/>')
        text = text.replace("</resources>", '<attr name="android_lStar" format="float"/></resources>', 1)
    return text


def unpack_res(aar, out):
    with zipfile.ZipFile(aar) as z:
        manifest = z.read("AndroidManifest.xml").decode()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        for e in z.namelist():
            if e.startswith("res/values") and e.endswith(".xml"):
                MACROS.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', z.read(e).decode()))
        for e in z.namelist():
            if not e.startswith("res/") or e.endswith("/"):
                continue
            data = z.read(e)
            if e.endswith(".xml"):
                text = fix_macros(fix_macros(data.decode("utf-8")))
                if "/values" in e:
                    text = fix_values(text)
                else:
                    text = re.sub(r'\s+android:lStar="[^"]*"', "", text.replace('"@id/', '"@+id/'))
                data = text.encode("utf-8")
            target = os.path.join(out, e)
            os.makedirs(os.path.dirname(target), exist_ok=True)
            with open(target, "wb") as f:
                f.write(data)
    return package


def unpack_aars():
    aars = sorted(f for f in os.listdir(os.path.join(T, "aar")) if f.endswith(".aar"))
    res_dirs, packages = [], []
    for f in aars:
        name = f[:-4]
        path = os.path.join(T, "aar", f)
        out = os.path.join(T, "test-classes" if f.startswith("androidx.test") else "classes")
        stamp = os.path.join(T, "aar-res", name + ".done")
        res = os.path.join(T, "aar-res", name)
        if not os.path.exists(stamp):
            with zipfile.ZipFile(path) as z:
                for e in z.namelist():
                    if e == "classes.jar" or (e.startswith("libs/") and e.endswith(".jar")):
                        jar = os.path.join(T, "aar-res", name + "-" + os.path.basename(e))
                        os.makedirs(os.path.dirname(jar), exist_ok=True)
                        with open(jar, "wb") as j:
                            j.write(z.read(e))
                        unpack_classes(jar, out, name)
            package = unpack_res(path, res)
            with open(stamp, "w") as s:
                s.write(package)
        with open(stamp) as s:
            package = s.read()
        if os.path.isdir(os.path.join(res, "res")) and not f.startswith("androidx.test"):
            res_dirs.append(os.path.join(res, "res"))
            packages.append(package)
    return res_dirs, packages


def link(framework, res_dirs, packages):
    gen = os.path.join(T, "generated-sources/r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    # foregroundServiceType="specialUse" (API 34) is not in the API 29 table: aapt links a copy
    # without it; Robolectric reads the manifest itself (test_config below)
    with open(os.path.join(ROOT, "src/main/AndroidManifest.xml")) as f:
        manifest = re.sub(r'\s+android:foregroundServiceType="specialUse"', "", f.read())
    aapt_manifest = os.path.join(T, "AndroidManifest.xml")
    with open(aapt_manifest, "w") as f:
        f.write(manifest)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--max-res-version", "29",
           "-M", aapt_manifest, "-I", framework,
           "-J", gen, "-F", os.path.join(T, "resources.ap_")]
    assets = os.path.join(ROOT, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    app_res = os.path.join(ROOT, "src/main/res")
    for d in ([app_res] if os.path.isdir(app_res) else []) + res_dirs:
        cmd += ["-S", d]
    subprocess.run(cmd, check=True)
    r_path = os.path.join(gen, *APP.split("."), "R.java")
    with open(r_path) as f:
        r = f.read().replace("public static final class", "public static class")
    with open(r_path, "w") as f:
        f.write(r)
    kinds = re.findall(r"public static class (\w+) \{", r)
    for package in sorted(set(packages + CODE_R) - {APP}):
        body = "".join("    public static class %s extends %s.R.%s {}\n" % (k, APP, k) for k in kinds)
        out = os.path.join(gen, *package.split("."), "R.java")
        os.makedirs(os.path.dirname(out), exist_ok=True)
        with open(out, "w") as f:
            f.write("package %s;\n\npublic final class R {\n%s}\n" % (package, body))


def test_config():
    out = os.path.join(T, "test-classes/com/android/tools")
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(ROOT, "src/main/AndroidManifest.xml"))
        f.write("android_resource_apk=%s\n" % os.path.join(T, "resources.ap_"))
        f.write("android_merged_assets=%s\n" % os.path.join(ROOT, "src/main/assets"))
        f.write("android_custom_package=%s\n" % APP)


def main():
    framework, excluded = sys.argv[1], " ".join(sys.argv[2:]).split()
    copy_sources(excluded)
    res_dirs, packages = unpack_aars()
    link(framework, res_dirs, packages)
    test_config()


if __name__ == "__main__":
    main()

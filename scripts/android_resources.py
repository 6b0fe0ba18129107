#!/usr/bin/env python3
"""Android part of the Maven build (run by maven-antrun-plugin at generate-sources).

1. Unpacks the AARs that maven-dependency-plugin listed (target/aars-main.txt, aars-test.txt):
   classes.jar and libs/*.jar go into target/classes (test-only AARs into target/test-classes),
   res/ is kept under target/aars/<name>/res and patched where Debian's aapt v1 rejects it.
2. Runs aapt v1 on src/main/AndroidManifest.xml, src/main/res and the AARs' res folders: R.java of the
   app package and of every other package whose R the sources import (same ids), and the resource apk.
3. Writes the AARs' own R classes from their R.txt names with the final ids of the app's R.txt.
4. Writes com/android/tools/test_config.properties for Robolectric's binary resource mode.
"""
import os
import re
import shutil
import struct
import subprocess
import sys
import zipfile

APP_PACKAGE = "com.prirerex.android.buyer"
FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk"

base, target = sys.argv[1], sys.argv[2]
aar_root = os.path.join(target, "aars")
classes_dir = os.path.join(target, "classes")
test_classes_dir = os.path.join(target, "test-classes")
r_src = os.path.join(target, "generated-sources", "r")
manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
app_res = os.path.join(base, "src", "main", "res")


def read_list(name):
    path = os.path.join(target, name)
    if not os.path.exists(path):
        return []
    return [p.strip() for p in open(path).read().split(os.pathsep) if p.strip()]


def unpack(aar):
    name = os.path.basename(aar)[:-len(".aar")]
    out = os.path.join(aar_root, name)
    stamp = os.path.join(out, ".unpacked")
    if not os.path.exists(stamp):
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        patch_res(os.path.join(out, "res"))
        open(stamp, "w").close()
    return out


# Support-library names in AARs published before AndroidX, and the AndroidX classes that took their
# place (what Jetifier does in a Gradle build): SmartRefreshLayout, BGABanner, RoundedImageView.
JETIFY = [
    ("android/support/annotation/", "androidx/annotation/"),
    ("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
    ("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"),
    ("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"),
    ("android/support/v4/graphics/ColorUtils", "androidx/core/graphics/ColorUtils"),
    ("android/support/v4/view/PagerAdapter", "androidx/viewpager/widget/PagerAdapter"),
    ("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
    ("android/support/v4/view/NestedScrolling", "androidx/core/view/NestedScrolling"),
    ("android/support/v4/view/ScrollingView", "androidx/core/view/ScrollingView"),
    ("android/support/v4/view/VelocityTrackerCompat", "androidx/core/view/VelocityTrackerCompat"),
    ("android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat"),
    ("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"),
    ("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"),
]


def jetify(data):
    """Rewrites the support-library class names in the constant pool of one class file."""
    if b"android/support/" not in data:
        return data
    count = struct.unpack(">H", data[8:10])[0]
    out = [data[:10]]
    pos, index = 10, 1
    while index < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack(">H", data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + length]
            for old, new in JETIFY:
                text = text.replace(old.encode(), new.encode())
            out.append(bytes([1]) + struct.pack(">H", len(text)) + text)
            pos += 3 + length
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5,
                    19: 3, 20: 3}[tag]
            out.append(data[pos:pos + size])
            pos += size
            if tag in (5, 6):
                index += 1
        index += 1
    out.append(data[pos:])
    return b"".join(out)


def extract_classes(folders, into_classes):
    """classes.jar and libs/*.jar of each AAR into the class output folder, once per clean folder."""
    stamp = os.path.join(into_classes, ".aar-classes")
    if os.path.exists(stamp):
        return
    for out in folders:
        jars = [os.path.join(out, "classes.jar")]
        libs = os.path.join(out, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for entry in z.namelist():
                        # Kotlin finds top-level functions through META-INF/*.kotlin_module
                        if entry.startswith("META-INF/") and not entry.endswith(".kotlin_module") \
                                or entry.endswith("module-info.class") or entry.endswith("/"):
                            continue
                        target_file = os.path.join(into_classes, entry)
                        os.makedirs(os.path.dirname(target_file), exist_ok=True)
                        data = z.read(entry)
                        if entry.endswith(".class"):
                            data = jetify(data)
                        with open(target_file, "wb") as out:
                            out.write(data)
    open(stamp, "w").close()


def patch_res(res):
    """Mends what aapt v1 rejects in the unpacked copies: <id name=.../>, format= on android: attrs,
    and @id/x used before its @+id/x (all @+id names are declared up front)."""
    if not os.path.isdir(res):
        return
    ids = set()
    for folder in os.listdir(res):
        for f in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, f)
            if not f.endswith(".xml"):
                continue
            text = open(path, encoding="utf-8").read()
            new = re.sub(r"<id\s+name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
            new = re.sub(r"<attr\s+format=\"[^\"]*\"\s+name=\"(android:[^\"]+)\"", r'<attr name="\1"', new)
            new = re.sub(r"(<attr\s+name=\"android:[^\"]+\")\s+format=\"[^\"]*\"", r"\1", new)
            if folder.startswith("layout"):
                ids.update(re.findall(r"@\+id/([A-Za-z0-9_]+)", new))
            if new != text:
                open(path, "w", encoding="utf-8").write(new)
    if ids:
        os.makedirs(os.path.join(res, "values"), exist_ok=True)
        with open(os.path.join(res, "values", "zz_forward_ids.xml"), "w") as out:
            out.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
            for i in sorted(ids):
                out.write(f'  <item type="id" name="{i}"/>\n')
            out.write("</resources>\n")


def aar_package(folder):
    path = os.path.join(folder, "AndroidManifest.xml")
    if not os.path.exists(path):
        return None
    m = re.search(r'package="([^"]+)"', open(path, encoding="utf-8").read())
    return m.group(1) if m else None


def source_r_packages(aar_packages):
    """Packages whose R the sources use: imports of X.R, fully qualified X.R.type uses, and files that
    use a bare R of their own package."""
    found = set()
    roots = [os.path.join(target, "sources")]
    for root in roots:
        for dirpath, _, files in os.walk(root):
            for f in files:
                if not (f.endswith(".java") or f.endswith(".kt")):
                    continue
                text = open(os.path.join(dirpath, f), encoding="utf-8", errors="replace").read()
                imports = re.findall(r"^import\s+([a-zA-Z0-9_.]+)\.R\s*;?\s*$", text, re.M)
                found.update(imports)
                found.update(re.findall(r"\b((?:[a-z][a-z0-9_]*\.)+[a-z][a-z0-9_]*)\.R\.[a-z]+\.", text))
                if not imports and re.search(r"(?<![.\w])R\.(id|layout|string|drawable|mipmap|color|dimen|style|styleable|array|anim|attr|raw|font|xml|plurals|integer|bool)\.", text):
                    m = re.search(r"^package\s+([a-zA-Z0-9_.]+)", text, re.M)
                    if m:
                        found.add(m.group(1))
    found.discard(APP_PACKAGE)
    found.discard("android")
    return sorted(p for p in found if p not in aar_packages)


def parse_r_txt(path):
    """R.txt lines: 'int type name 0x7f..' or 'int[] styleable name { ... }'."""
    values = {}
    for line in open(path):
        parts = line.rstrip("\n").split(" ", 3)
        if len(parts) == 4:
            values[(parts[1], parts[2])] = (parts[0], parts[3])
    return values


def write_r(package, symbols, app_values):
    by_type = {}
    for (typ, name) in symbols:
        if (typ, name) in app_values:
            by_type.setdefault(typ, []).append((name,) + app_values[(typ, name)])
    folder = os.path.join(r_src, *package.split("."))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "R.java"), "w") as out:
        out.write(f"/* Generated by scripts/android_resources.py from aapt's R.txt. */\npackage {package};\n\n")
        out.write("public final class R {\n")
        for typ in sorted(by_type):
            out.write(f"  public static final class {typ} {{\n")
            for name, kind, value in sorted(by_type[typ]):
                if kind == "int[]":
                    out.write(f"    public static final int[] {name} = {value};\n")
                else:
                    out.write(f"    public static final int {name} = {value};\n")
            out.write("  }\n")
        out.write("}\n")


def main():
    os.makedirs(classes_dir, exist_ok=True)
    os.makedirs(test_classes_dir, exist_ok=True)
    main_aars = read_list("aars-main.txt")
    test_aars = [a for a in read_list("aars-test.txt") if a not in set(main_aars)]
    main_folders = [unpack(a) for a in main_aars]
    extract_classes(main_folders, classes_dir)
    extract_classes([unpack(a) for a in test_aars], test_classes_dir)

    aar_packages = {}
    for folder in main_folders:
        pkg = aar_package(folder)
        if pkg and os.path.exists(os.path.join(folder, "R.txt")):
            aar_packages.setdefault(pkg, []).append(folder)

    extra = source_r_packages(set(aar_packages))
    shutil.rmtree(r_src, ignore_errors=True)
    os.makedirs(r_src, exist_ok=True)
    symbols_dir = os.path.join(target, "r-txt")
    os.makedirs(symbols_dir, exist_ok=True)
    apk = os.path.join(target, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest,
           "-I", FRAMEWORK_RES, "-J", r_src, "--output-text-symbols", symbols_dir, "-F", apk]
    if os.path.isdir(app_res):
        cmd += ["-S", app_res]
    for folder in main_folders:
        if os.path.isdir(os.path.join(folder, "res")):
            cmd += ["-S", os.path.join(folder, "res")]
    assets = os.path.join(base, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    if extra:
        cmd += ["--extra-packages", ":".join(extra)]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit("aapt failed")

    app_values = parse_r_txt(os.path.join(symbols_dir, "R.txt"))
    for pkg, folders in aar_packages.items():
        if pkg == APP_PACKAGE or pkg in extra:
            continue
        symbols = set()
        for folder in folders:
            symbols.update(parse_r_txt(os.path.join(folder, "R.txt")).keys())
        write_r(pkg, symbols, app_values)

    config_dir = os.path.join(test_classes_dir, "com", "android", "tools")
    os.makedirs(config_dir, exist_ok=True)
    with open(os.path.join(config_dir, "test_config.properties"), "w") as out:
        out.write(f"android_merged_manifest={manifest}\n")
        out.write(f"android_resource_apk={apk}\n")
        out.write(f"android_custom_package={APP_PACKAGE}\n")


main()

#!/usr/bin/env python3
"""Build step run by Maven before the compilers (see pom.xml).

1. Copies src/main/java to target/build-src, leaving out what left-out.txt names, with stubs/java;
   src/test/java and stubs/backend to target/build-test-src.
2. Unpacks the AARs that Maven copied to target/aars: their classes go to target/classes,
   their resources are rewritten into a form Debian's aapt 1 accepts.
3. Runs aapt over the app's and the libraries' resources (R for every package, resources.ap_),
   puts back the styleable entries of framework attributes newer than framework-res.apk,
   and compiles R into target/classes.
Usage: prepare.py <target dir> <android-all jar> <framework-res.apk>
"""
import hashlib, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

target, android_all, framework_res = sys.argv[1:4]
root = os.getcwd()
classes = os.path.join(target, "classes")
os.makedirs(classes, exist_ok=True)


def left_out():
    out = []
    for line in open(os.environ.get("LEFT_OUT") or os.path.join(root, "left-out.txt"), encoding="utf-8"):
        line = line.strip()
        if line and not line.startswith("#"):
            out.append(line.split()[0].rstrip("/"))
    return out


def copy_tree(src, dst, skip=()):
    """Copies src into dst, leaving out the paths in skip (relative to the repository's root)."""
    rel_root = os.path.relpath(src, root)
    ignore = lambda d, names: [n for n in names if os.path.relpath(os.path.join(d, n), root) in skip]
    if os.path.isdir(src) and rel_root not in skip:
        shutil.copytree(src, dst, dirs_exist_ok=True, ignore=ignore)


def copy_sources():
    """build-src: src/main/java less left-out.txt, and stubs/java (stand-ins of outside SDKs).
    build-test-src: src/test/java and stubs/backend (the backend replacement, run by tests)."""
    src = os.path.join(root, "src/main/java")
    dst = os.path.join(target, "build-src")
    shutil.rmtree(dst, ignore_errors=True)
    skip = left_out()
    # entries under src/test/java/ or stubs/ name paths from the repository's root
    other = {p for p in skip if p.startswith(("src/test/java/", "stubs/"))}
    copy_tree(os.path.join(root, "stubs/java"), dst, other)
    test_dst = os.path.join(target, "build-test-src")
    shutil.rmtree(test_dst, ignore_errors=True)
    os.makedirs(test_dst)
    copy_tree(os.path.join(root, "src/test/java"), test_dst, other)
    copy_tree(os.path.join(root, "stubs/backend"), test_dst, other)
    for d, _, files in os.walk(src):
        rel_dir = os.path.relpath(d, src)
        for f in files:
            rel = os.path.normpath(os.path.join(rel_dir, f))
            if any(rel == s or rel.startswith(s + "/") for s in skip):
                continue
            os.makedirs(os.path.join(dst, rel_dir), exist_ok=True)
            shutil.copy2(os.path.join(d, f), os.path.join(dst, rel))


# ---------------------------------------------------------------- AARs
def public_framework_attrs():
    out = subprocess.run(["aapt", "dump", "resources", framework_res], capture_output=True, text=True).stdout
    return set(re.findall(r"spec resource 0x0101\w+ android:attr/(\w+): flags=0x40000000", out))


def framework_attr_ids():
    """name -> id of android.R.attr in android-all (API 35)."""
    tmp = os.path.join(target, "attr-ids")
    os.makedirs(tmp, exist_ok=True)
    src = os.path.join(tmp, "Ids.java")
    open(src, "w").write(
        "public class Ids { public static void main(String[] a) throws Exception {"
        " for (java.lang.reflect.Field f : android.R.attr.class.getFields())"
        " System.out.println(f.getName() + ' ' + f.getInt(null)); } }")
    subprocess.run(["javac", "-cp", android_all, "-d", tmp, src], check=True)
    out = subprocess.run(["java", "-cp", tmp + os.pathsep + android_all, "Ids"], capture_output=True, text=True,
                         check=True).stdout
    return {n: int(v) for n, v in (l.split() for l in out.splitlines())}


ANDROID_NS = "http://schemas.android.com/apk/res/android"
AAPT_NS = "http://schemas.android.com/aapt"


def rewrite_library_res(res_dir, public, dropped_styleables, macros):
    """Rewrites one library's res folder in place."""
    for folder in list(os.listdir(res_dir)):
        m = re.search(r"-v(\d+)$", folder) or re.search(r"-v(\d+)-", folder)
        if m and int(m.group(1)) > 29:
            shutil.rmtree(os.path.join(res_dir, folder))
    for folder in os.listdir(res_dir):
        for f in os.listdir(os.path.join(res_dir, folder)):
            path = os.path.join(res_dir, folder, f)
            if not f.endswith(".xml"):
                continue
            text = open(path, encoding="utf-8").read()
            orig = text
            text = re.sub(r"<id name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
            text = re.sub(r"<id name=\"([^\"]+)\"\s*>\s*</id>", r'<item type="id" name="\1"/>', text)
            text = re.sub(r"@macro/(\w+)", lambda m: macros.get(m.group(1), m.group(0)), text)
            text = re.sub(r"<macro name=\"[^\"]+\">[^<]*</macro>", "", text)
            text = re.sub(r"<dimen name=\"([^\"]+)\">([0-9.]+%p?)</dimen>",
                          r'<item type="dimen" name="\1" format="fraction">\2</item>', text)
            if folder.startswith("values"):
                def styleable(m):
                    name, body = m.group(1), m.group(2)
                    def attr(a):
                        n = a.group(1)
                        if n.startswith("android:"):
                            if n[8:] not in public:
                                dropped_styleables.setdefault(name, set()).add(n[8:])
                                return ""
                            return re.sub(r"\s+format=\"[^\"]*\"", "", a.group(0))
                        return a.group(0)
                    body = re.sub(r"<attr\s[^>]*?\bname=\"([^\"]+)\"[^>]*?(?:/>|>.*?</attr>)", attr, body, flags=re.S)
                    return '<declare-styleable name="%s">%s</declare-styleable>' % (name, body)
                text = re.sub(r"<declare-styleable name=\"([^\"]+)\">(.*?)</declare-styleable>", styleable, text,
                              flags=re.S)
                text = re.sub(r"<item name=\"android:(\w+)\"[^>]*>.*?</item>",
                              lambda m: m.group(0) if m.group(1) in public else "", text, flags=re.S)
                text = re.sub(r"<item name=\"android:(\w+)\"[^>]*/>",
                              lambda m: m.group(0) if m.group(1) in public else "", text)
            else:
                text = re.sub(r"\s+android:(\w+)=\"[^\"]*\"",
                              lambda m: m.group(0) if m.group(1) in public else "", text)
                text = text.replace('"@id/', '"@+id/')
            if text != orig:
                open(path, "w", encoding="utf-8").write(text)
            if "aapt:attr" in text:
                extract_aapt_attrs(path, res_dir)


def extract_aapt_attrs(path, res_dir):
    ET.register_namespace("android", ANDROID_NS)
    ET.register_namespace("aapt", AAPT_NS)
    ET.register_namespace("app", "http://schemas.android.com/apk/res-auto")
    tree = ET.parse(path)
    base = os.path.splitext(os.path.basename(path))[0]
    count = [0]

    def walk(el):
        for child in list(el):
            if child.tag == "{%s}attr" % AAPT_NS:
                name = child.get("name")
                inner = list(child)[0]
                count[0] += 1
                new_name = "%s__%d" % (base, count[0])
                kind = {"gradient": "color", "objectAnimator": "animator", "set": "animator",
                        "animator": "animator", "propertyValuesHolder": "animator"}.get(inner.tag, "drawable")
                out_dir = os.path.join(res_dir, kind)
                os.makedirs(out_dir, exist_ok=True)
                ET.ElementTree(inner).write(os.path.join(out_dir, new_name + ".xml"), encoding="utf-8",
                                            xml_declaration=True)
                el.remove(child)
                if name.startswith("android:"):
                    el.set("{%s}%s" % (ANDROID_NS, name[8:]), "@%s/%s" % (kind, new_name))
                else:
                    el.set("{http://schemas.android.com/apk/res-auto}%s" % name, "@%s/%s" % (kind, new_name))
            else:
                walk(child)

    walk(tree.getroot())
    tree.write(path, encoding="utf-8", xml_declaration=True)


def unpack_aars():
    aar_dir = os.path.join(target, "aars")
    lib_res = os.path.join(target, "lib-res")
    stamp = os.path.join(target, "aars.stamp")
    names = sorted(os.listdir(aar_dir)) if os.path.isdir(aar_dir) else []
    key = hashlib.sha1((open(__file__).read() + "|".join(names)).encode()).hexdigest()
    if os.path.exists(stamp) and open(stamp).read() == key:
        return
    shutil.rmtree(lib_res, ignore_errors=True)
    public = public_framework_attrs()
    macros = {}
    packages = []
    dropped = {}
    for n in names:
        z = zipfile.ZipFile(os.path.join(aar_dir, n))
        out = os.path.join(lib_res, n[:-4])
        os.makedirs(out)
        for entry in z.namelist():
            if entry.startswith("res/") or entry in ("R.txt", "AndroidManifest.xml"):
                z.extract(entry, out)
            elif entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                jar = zipfile.ZipFile(z.open(entry))
                for c in jar.namelist():
                    if c.endswith("/") or re.search(r"(^|/)R(\$\w+)?\.class$", c) or (
                            c.startswith("META-INF/") and not c.endswith(".kotlin_module")):
                        continue
                    jar.extract(c, classes)
        r_txt = os.path.join(out, "R.txt")
        manifest = os.path.join(out, "AndroidManifest.xml")
        if os.path.exists(r_txt) and os.path.getsize(r_txt) > 0 and os.path.exists(manifest):
            packages.append(re.search(r'package="([^"]+)"', open(manifest).read()).group(1))
        res = os.path.join(out, "res")
        if os.path.isdir(res):
            for folder in os.listdir(res):
                if folder.startswith("values"):
                    for f in os.listdir(os.path.join(res, folder)):
                        t = open(os.path.join(res, folder, f), encoding="utf-8").read()
                        for m in re.finditer(r"<macro name=\"([^\"]+)\">([^<]*)</macro>", t):
                            macros[m.group(1)] = m.group(2)
    for n in names:
        res = os.path.join(lib_res, n[:-4], "res")
        if os.path.isdir(res):
            rewrite_library_res(res, public, dropped, macros)
    with open(os.path.join(target, "lib-packages.txt"), "w") as f:
        f.write(":".join(sorted(set(packages))))
    with open(os.path.join(target, "dropped-styleables.txt"), "w") as f:
        for k, v in sorted(dropped.items()):
            f.write("%s %s\n" % (k, " ".join(sorted(v))))
    open(stamp, "w").write(key)


# ---------------------------------------------------------------- R
def fix_styleables(r_java, dropped, ids):
    text = open(r_java, encoding="utf-8").read()
    for name, attrs in dropped.items():
        m = re.search(r"public static final int\[\] %s = \{([^}]*)\};" % re.escape(name), text)
        if not m:
            continue
        old = [int(x.strip(), 0) for x in m.group(1).split(",") if x.strip()]
        idx = re.compile(r"public static final int %s_(\w+)\s*=\s*(\d+);" % re.escape(name))
        entries = {}
        for e in idx.finditer(text):
            if int(e.group(2)) < len(old):
                entries.setdefault(int(e.group(2)), e.group(1))
        named = [(old[i], entries.get(i)) for i in range(len(old))]
        named += [(ids[a], "android_" + a) for a in attrs if a in ids]
        named.sort(key=lambda x: x[0] & 0xFFFFFFFF)
        arr = "public static final int[] %s = {%s};" % (name, ", ".join("0x%08x" % v for v, _ in named))
        consts = "".join("\n        public static final int %s_%s = %d;" % (name, n, i)
                         for i, (_, n) in enumerate(named) if n)
        text = idx.sub("", text)
        text = text.replace(m.group(0), arr + consts)
    open(r_java, "w", encoding="utf-8").write(text)


def make_r():
    gen = os.path.join(target, "generated-r")
    app_res = os.path.join(root, "src/main/res")
    lib_res = os.path.join(target, "lib-res")
    h = hashlib.sha1(open(__file__, "rb").read())
    for base in (app_res, os.path.join(root, "src/main/assets"), os.path.join(root, "src/main/AndroidManifest.xml"),
                 os.path.join(target, "aars.stamp")):
        if os.path.isfile(base):
            h.update(open(base, "rb").read())
        for d, _, files in sorted(os.walk(base)):
            for f in sorted(files):
                p = os.path.join(d, f)
                h.update(p.encode())
                h.update(open(p, "rb").read())
    stamp = os.path.join(target, "r.stamp")
    if os.path.exists(stamp) and open(stamp).read() == h.hexdigest() and os.path.exists(
            os.path.join(classes, "com/bravalia/hindicalenders/R.class")):
        return
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-crunch", "--no-version-vectors",
           "-M", os.path.join(root, "src/main/AndroidManifest.xml"), "-I", framework_res, "-J", gen,
           "-F", os.path.join(target, "resources.ap_")]
    if os.path.isdir(app_res):
        cmd += ["-S", app_res]
    for n in sorted(os.listdir(lib_res)):
        if os.path.isdir(os.path.join(lib_res, n, "res")):
            cmd += ["-S", os.path.join(lib_res, n, "res")]
    packages = open(os.path.join(target, "lib-packages.txt")).read()
    if packages:
        cmd += ["--extra-packages", packages]
    if os.path.isdir(os.path.join(root, "src/main/assets")):
        cmd += ["-A", os.path.join(root, "src/main/assets")]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit("aapt failed")
    dropped = {}
    for line in open(os.path.join(target, "dropped-styleables.txt")):
        parts = line.split()
        dropped[parts[0]] = parts[1:]
    ids = framework_attr_ids() if dropped else {}
    sources = []
    for d, _, files in os.walk(gen):
        for f in files:
            if f == "R.java":
                fix_styleables(os.path.join(d, f), dropped, ids)
                sources.append(os.path.join(d, f))
    subprocess.run(["javac", "-nowarn", "-J-Xmx2g", "-encoding", "UTF-8", "-cp", android_all, "-d", classes] + sources,
                   check=True)
    open(stamp, "w").write(h.hexdigest())


copy_sources()
unpack_aars()
make_r()

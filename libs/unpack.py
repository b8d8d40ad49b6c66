"""Unpacks the AARs that maven-dependency-plugin copied into <target>/aars.

Each AAR's classes.jar and libs/*.jar go into <target>/classes; its res/ is copied to
<target>/res/<name>, rewritten so that Debian's aapt 1 (framework-res of API 29) accepts it;
its package name goes to <target>/packages.txt, for aapt's --extra-packages.
"""
import io, os, re, shutil, sys, zipfile

target = sys.argv[1]
classes = os.path.join(target, "classes")
res_root = os.path.join(target, "res")
shutil.rmtree(res_root, ignore_errors=True)
os.makedirs(classes, exist_ok=True)

QUALIFIER_V = re.compile(r"-v(\d+)(-|$)")


def rewrite(folder, text):
    if folder.startswith("values"):
        text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
        text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*>\s*</id>", r'<item type="id" name="\1"/>', text)
        text = re.sub(r"(<attr\s+name=\"android:[^\"]+\")\s+format=\"[^\"]*\"", r"\1", text)
        text = re.sub(r"<attr\s+format=\"[^\"]*\"\s+(name=\"android:[^\"]+\")", r"<attr \1", text)
        text = re.sub(r"<dimen\s+name=\"([^\"]+)\">([^<]*%)</dimen>", r'<item name="\1" type="dimen">\2</item>', text)
    if folder.startswith("layout"):
        text = text.replace('"@id/', '"@+id/')
    return text


packages = []
for aar in sorted(os.listdir(os.path.join(target, "aars"))):
    if not aar.endswith(".aar"):
        continue
    name = aar[:-4]
    with zipfile.ZipFile(os.path.join(target, "aars", aar)) as z:
        manifest = z.read("AndroidManifest.xml").decode("utf-8")
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        jars = [n for n in z.namelist() if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]
        for jar in jars:
            with zipfile.ZipFile(io.BytesIO(z.read(jar))) as inner:
                for entry in inner.namelist():
                    if entry.endswith("/") or entry.startswith("META-INF/"):
                        continue
                    out = os.path.join(classes, entry)
                    os.makedirs(os.path.dirname(out), exist_ok=True)
                    with open(out, "wb") as f:
                        f.write(inner.read(entry))
        res = [n for n in z.namelist() if n.startswith("res/") and not n.endswith("/")]
        if not res:
            continue
        packages.append(package)
        for entry in res:
            folder = entry.split("/")[1]
            m = QUALIFIER_V.search(folder)
            if m and int(m.group(1)) >= 31:
                continue
            data = z.read(entry)
            if entry.endswith(".xml"):
                data = rewrite(folder, data.decode("utf-8")).encode("utf-8")
            out = os.path.join(res_root, name, entry[4:])
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, "wb") as f:
                f.write(data)

with open(os.path.join(target, "packages.txt"), "w") as f:
    f.write(":".join(dict.fromkeys(packages)))

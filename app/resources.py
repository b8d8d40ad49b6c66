"""Runs Debian's aapt over the app's res and every AAR's res (rewritten by libs/unpack.py).

Writes R.java for com.brisalor.taxi, com.brisalor.module and each AAR package into
<target>/generated-sources/r, the resource apk into <target>/resources.ap_, and the
Robolectric test config that points at both into <target>/test-classes.
"""
import os, subprocess, sys

app, target, libs = (os.path.abspath(a) for a in sys.argv[1:4])
src = os.path.join(app, "..", "src", "main")
gen = os.path.join(target, "generated-sources", "r")
apk = os.path.join(target, "resources.ap_")
manifest = os.path.abspath(os.path.join(src, "AndroidManifest.xml"))
os.makedirs(gen, exist_ok=True)

res = [os.path.join(src, "res")]
lib_res = os.path.join(libs, "res")
res += [os.path.join(lib_res, d) for d in sorted(os.listdir(lib_res))]
with open(os.path.join(libs, "packages.txt")) as f:
    packages = "com.brisalor.module:" + f.read().strip()

cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-J", gen, "-M", manifest,
       "-I", "/usr/share/android-framework-res/framework-res.apk", "-F", apk,
       "--extra-packages", packages]
for r in res:
    cmd += ["-S", r]
subprocess.run(cmd, check=True)

config = os.path.join(target, "test-classes", "com", "android", "tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w") as f:
    f.write(f"android_resource_apk={apk}\nandroid_merged_manifest={manifest}\n"
            "android_custom_package=com.brisalor.taxi\n")

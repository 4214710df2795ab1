#!/usr/bin/env python3
"""The build's source and resource step, run by Maven in generate-sources.

1. Puts the classes of each AAR dependency on the class path (target/aar-classes for Kotlin,
   copied into target/classes; target/test-classes for AARs of tests only), since Maven puts
   no AAR there.
2. Runs Debian's aapt on the app's and the libraries' resources: R for the app and for
   each library package with resources, and the resource package Robolectric loads.
"""
import os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
target = sys.argv[1]
root = os.path.dirname(target)
out = lambda *p: os.path.join(target, *p)


def unpack_classes(jar, dest):
    with zipfile.ZipFile(jar) as z:
        for n in z.namelist():
            if n.endswith((".class", ".kotlin_module")) or not (n.endswith("/") or n.startswith("META-INF/")):
                z.extract(n, dest)


def unpack_aars():
    """Returns (package, res folder) of each AAR of the main class path that has resources."""
    main = sorted(os.listdir(out("aar/main"))) if os.path.isdir(out("aar/main")) else []
    test = sorted(os.listdir(out("aar/test"))) if os.path.isdir(out("aar/test")) else []
    libs = []
    for name in main + [t for t in test if t not in main]:
        kind = "main" if name in main else "test"
        dest = out("aar-classes" if kind == "main" else "test-classes")
        work = out("aar-unpacked", name[:-4])
        shutil.rmtree(work, ignore_errors=True)
        with zipfile.ZipFile(out("aar", kind, name)) as z:
            z.extractall(work)
        libs_dir = os.path.join(work, "libs")
        extra = sorted(os.listdir(libs_dir)) if os.path.isdir(libs_dir) else []
        for jar in [os.path.join(work, "classes.jar")] + [os.path.join(libs_dir, j) for j in extra]:
            if os.path.isfile(jar):
                unpack_classes(jar, dest)
        res = os.path.join(work, "res")
        if kind == "main" and os.path.isdir(res) and any(os.scandir(res)):
            manifest = open(os.path.join(work, "AndroidManifest.xml"), encoding="utf-8").read()
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            mend_for_aapt(res)
            libs.append((package, res))
    return libs


def mend_for_aapt(res):
    """Debian's aapt knows neither the <id name=.../> value tag nor android:lStar (API 31)."""
    for d, _, files in os.walk(res):
        for f in files:
            if not f.endswith(".xml"):
                continue
            path = os.path.join(d, f)
            text = open(path, encoding="utf-8").read()
            mended = re.sub(r"<id name=", '<item type="id" name=', text)
            mended = re.sub(r'\s+android:lStar="[^"]*"', "", mended)
            if mended != text:
                open(path, "w", encoding="utf-8").write(mended)


def run_aapt(libs):
    gen = out("generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = out("classes", "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(root, "src/main/AndroidManifest.xml"), "-I", FRAMEWORK,
           "-J", gen, "-F", apk, "-S", os.path.join(root, "src/main/res")]
    for _, res in libs:
        cmd += ["-S", res]
    if os.path.isdir(os.path.join(root, "src/main/assets")):
        cmd += ["-A", os.path.join(root, "src/main/assets")]
    packages = sorted({p for p, _ in libs})
    if packages:
        cmd += ["--extra-packages", ":".join(packages)]
    subprocess.run(cmd, check=True)
    config = out("classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(root, "src/main/AndroidManifest.xml"))
        f.write("android_merged_assets=%s\n" % os.path.join(root, "src/main/assets"))
        f.write("android_resource_apk=%s\n" % apk)
        f.write("android_custom_package=com.hit.camera.pip\n")


os.makedirs(out("classes"), exist_ok=True)
os.makedirs(out("test-classes"), exist_ok=True)
shutil.rmtree(out("aar-classes"), ignore_errors=True)
run_aapt(unpack_aars())
shutil.copytree(out("aar-classes"), out("classes"), dirs_exist_ok=True)
shutil.rmtree(out("aar"))  # copy-dependencies fills it anew on the next build

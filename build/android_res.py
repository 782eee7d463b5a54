#!/usr/bin/env python3
"""The build's generate-sources step (run by exec-maven-plugin from pom.xml).

1. Stages the sources that compile: src/main/java less the files named in build/waiting.txt.
2. Unzips the AARs that copy-dependencies put in target/aar/{main,test}: their classes go to
   target/classes (main) or target/test-classes (test-only), their res/ to target/aar/res/<name>,
   rewritten where Debian's aapt (v1) can't read aapt2-only syntax.
3. Runs aapt: com.obritec.android.R, the libraries' R classes, and target/aapt/resources.ap_,
   which Robolectric loads through test_config.properties.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

BASE = os.path.abspath(os.path.dirname(os.path.dirname(__file__)))
T = os.path.join(BASE, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def stage_sources():
    waiting = set()
    with open(os.path.join(BASE, 'build', 'waiting.txt')) as f:
        for line in f:
            line = line.strip()
            if line and not line.startswith('#'):
                waiting.add(line)
    src = os.path.join(BASE, 'src', 'main', 'java')
    dst = os.path.join(T, 'staged', 'java')
    shutil.rmtree(dst, ignore_errors=True)
    for root, _, names in os.walk(src):
        for name in names:
            path = os.path.join(root, name)
            rel = os.path.relpath(path, BASE)
            if rel in waiting:
                continue
            out = os.path.join(dst, os.path.relpath(path, src))
            os.makedirs(os.path.dirname(out), exist_ok=True)
            shutil.copy2(path, out)


def unzip_aars():
    x = os.path.join(T, 'aar', 'x')
    res = os.path.join(T, 'aar', 'res')
    shutil.rmtree(x, ignore_errors=True)
    shutil.rmtree(res, ignore_errors=True)
    main = {os.path.basename(p) for p in glob.glob(os.path.join(T, 'aar', 'main', '*.aar'))}
    libs = []
    for scope in ('main', 'test'):
        for aar in sorted(glob.glob(os.path.join(T, 'aar', scope, '*.aar'))):
            name = os.path.basename(aar)
            if scope == 'test' and name in main:
                continue
            d = os.path.join(x, name[:-4])
            with zipfile.ZipFile(aar) as z:
                z.extractall(d)
            classes = os.path.join(T, 'classes' if scope == 'main' else 'test-classes')
            for jar in [os.path.join(d, 'classes.jar')] + glob.glob(os.path.join(d, 'libs', '*.jar')):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        z.extractall(classes)
            manifest = os.path.join(classes, 'META-INF', 'MANIFEST.MF')
            if os.path.exists(manifest):
                os.remove(manifest)
            r = os.path.join(d, 'res')
            if os.path.isdir(r) and any(os.scandir(r)):
                shutil.copytree(r, os.path.join(res, name[:-4]))
            libs.append(d)
    return libs


def fix_library_res(res):
    macros = {}
    files = []
    for lib in sorted(os.listdir(res)):
        for folder in os.listdir(os.path.join(res, lib)):
            path = os.path.join(res, lib, folder)
            m = re.search(r'-v(\d+)(-|$)', folder)
            if m and int(m.group(1)) >= 30:
                shutil.rmtree(path)
                continue
            for f in glob.glob(os.path.join(path, '*.xml')):
                files.append((folder, f))
    macro = re.compile(r'\s*<macro name="([^"]+)">(.*?)</macro>', re.S)
    texts = {}
    for folder, f in files:
        with open(f, encoding='utf-8') as h:
            text = h.read()
        if folder.startswith('values'):
            for name, value in macro.findall(text):
                macros[name] = value.strip()
            text = macro.sub('', text)
        texts[f] = text
    for folder, f in files:
        text = texts[f]
        for _ in range(3):
            text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
        if folder.startswith('values'):
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
            text = re.sub(r'<attr format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', text)
            text = re.sub(r'<dimen name="([^"]+)">([-0-9.]+%)</dimen>',
                          r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
            text = re.sub(r'<attr name="android:lStar"\s*/>', '<attr name="android_lStar" format="float"/>', text)
        else:
            text = text.replace('"@id/', '"@+id/')
        if text != texts[f] or folder.startswith('values'):
            with open(f, 'w', encoding='utf-8') as h:
                h.write(text)


def read_symbols(path):
    table = {}
    with open(path) as f:
        for line in f:
            parts = line.split(' ', 3)
            if len(parts) == 4:
                table[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return table


def write_r(package, symbols, merged):
    by_type = {}
    for (kind, name), _ in symbols.items():
        if (kind, name) in merged:
            by_type.setdefault(kind, []).append((name, merged[(kind, name)]))
    out = os.path.join(T, 'generated-sources', 'r', *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(out), exist_ok=True)
    with open(out, 'w') as f:
        f.write('package %s;\n\npublic final class R {\n' % package)
        for kind in sorted(by_type):
            f.write('    public static final class %s {\n' % kind)
            for name, (jtype, value) in sorted(by_type[kind]):
                f.write('        public static %s %s = %s;\n' % (jtype, name, value))
            f.write('    }\n')
        f.write('}\n')


def aapt(libs):
    res = os.path.join(T, 'aar', 'res')
    gen = os.path.join(T, 'generated-sources', 'r')
    out = os.path.join(T, 'aapt')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    os.makedirs(out, exist_ok=True)
    manifest = os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--non-constant-id', '-M', manifest,
           '-S', os.path.join(BASE, 'src', 'main', 'res')]
    for lib in sorted(os.listdir(res)):
        cmd += ['-S', os.path.join(res, lib)]
    assets = os.path.join(BASE, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-I', FRAMEWORK, '-J', gen, '--output-text-symbols', out, '-F', os.path.join(out, 'resources.ap_')]
    p = subprocess.run(cmd, capture_output=True, text=True)
    for line in (p.stdout + p.stderr).splitlines():
        if 'nothing matches overlay file' not in line and line.strip():
            print(line, file=sys.stderr)
    if p.returncode:
        sys.exit('aapt failed')
    merged = read_symbols(os.path.join(out, 'R.txt'))
    app = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
    packages = {}
    for lib in libs:
        rtxt = os.path.join(lib, 'R.txt')
        if not os.path.exists(rtxt) or os.path.getsize(rtxt) == 0:
            continue
        package = re.search(r'package="([^"]+)"', open(os.path.join(lib, 'AndroidManifest.xml')).read()).group(1)
        if package != app:
            packages.setdefault(package, {}).update(read_symbols(rtxt))
    for package, symbols in packages.items():
        write_r(package, symbols, merged)
    config = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
                % (manifest, os.path.join(out, 'resources.ap_'), app))


if __name__ == '__main__':
    stage_sources()
    libs = unzip_aars()
    fix_library_res(os.path.join(T, 'aar', 'res'))
    aapt(libs)

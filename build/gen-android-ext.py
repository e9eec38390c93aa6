# Run once; its output, build/android-ext, is committed.
# usage: python3 build/gen-android-ext.py <android-all jar> <framework-res.apk> <out dir>
# Declares, at their real ids, the public framework resources of API 30-35 that the API-29 framework-res.apk
# that aapt v1 reads lacks (android:attr/lStar, @android:color/system_*...), as a second 'android' package.
import os, re, subprocess, sys, tempfile, zipfile
jar, apk, out = sys.argv[1:4]
dump = subprocess.run(['aapt', 'dump', 'resources', apk], capture_output=True, text=True).stdout
have = set(re.findall(r'resource 0x[0-9a-f]+ android:([a-z]+/[A-Za-z0-9_.]+)', dump))
tmp = tempfile.mkdtemp()
with zipfile.ZipFile(jar) as z:
    names = [n for n in z.namelist() if re.fullmatch(r'android/R\$[a-z]+\.class', n) and 'styleable' not in n]
    for n in names: z.extract(n, tmp)
res = []
for n in sorted(names):
    typ = n.split('$')[1][:-6]
    txt = subprocess.run(['javap', '-constants', '-cp', tmp, n[:-6].replace('/', '.')], capture_output=True, text=True).stdout
    for name, val in re.findall(r'public static final int (\w+) = (-?\d+);', txt):
        if f'{typ}/{name}' not in have: res.append((typ, name, int(val) & 0xffffffff))
os.makedirs(f'{out}/res/values', exist_ok=True)
dummy = {'attr': '<attr name="{n}"/>', 'color': '<color name="{n}">#00000000</color>', 'string': '<string name="{n}"></string>',
         'array': '<array name="{n}"/>', 'id': '<item type="id" name="{n}"/>', 'bool': '<bool name="{n}">false</bool>',
         'dimen': '<dimen name="{n}">0dp</dimen>', 'drawable': '<drawable name="{n}">#00000000</drawable>',
         'integer': '<integer name="{n}">0</integer>', 'layout': None}
with open(f'{out}/res/values/public.xml', 'w') as p, open(f'{out}/res/values/ext.xml', 'w') as e:
    p.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n'); e.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for typ, name, val in res:
        if dummy.get(typ) is None: continue
        p.write(f'  <public type="{typ}" name="{name}" id="0x{val:08x}"/>\n'); e.write('  ' + dummy[typ].format(n=name) + '\n')
    p.write('</resources>\n'); e.write('</resources>\n')
with open(f'{out}/AndroidManifest.xml', 'w') as m:
    m.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
print(len(res), 'resources')

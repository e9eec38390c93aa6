# Rewrites AAPT2-era library resource XML so that aapt v1 takes it: inlines <macro>s, turns <id> into
# <item type="id">, fractions and bare floats in <dimen> into fraction and float items, drops formats on android: attrs, and makes
# forward @id references into @+id.
import os, re, sys
MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)
files = [os.path.join(d, f) for r in sys.argv[1:] for d, _, fs in os.walk(r) for f in fs if f.endswith('.xml')]
texts = {f: open(f, encoding='utf-8').read() for f in files}
macros = {n: v.strip() for f, t in texts.items() if '/values' in f for n, v in MACRO.findall(t)}
for _ in range(10):                      # macros may refer to macros
    changed = False
    for k, v in macros.items():
        nv = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), v)
        if nv != v: macros[k] = nv; changed = True
    if not changed: break
for f, t in texts.items():
    o = t
    if macros:
        t = MACRO.sub('', t)
        t = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), t)
    if '/values' in f:
        t = re.sub(r'<id\s+name="([^"]*)"\s*(/>|>\s*</id>)', r'<item type="id" name="\1"/>', t)
        t = re.sub(r'<dimen\s+name="([^"]*)"\s*>\s*(-?[0-9.]+%p?)\s*</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', t)
        t = re.sub(r'<dimen\s+name="([^"]*)"\s*>\s*(-?[0-9.]+)\s*</dimen>', r'<item type="dimen" format="float" name="\1">\2</item>', t)
        t = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]*)"', r'<attr name="\1"', t)
        t = re.sub(r'<attr\s+name="(android:[^"]*)"\s+format="[^"]*"', r'<attr name="\1"', t)
    else:
        t = t.replace('"@id/', '"@+id/')      # aapt v1 rejects forward id references
    if t != o: open(f, 'w', encoding='utf-8').write(t)

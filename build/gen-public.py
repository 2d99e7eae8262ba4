#!/usr/bin/env python3
"""Writes values/public.xml (and ids.xml) pinning every non-zero id of the first commit's R.java
files to its value, for each resource that exists in the given res dirs, so that a constant
compiled into the code finds its resource at run time. Every id-type name is declared too; other layouts get ids
past the fixed ones.
Usage: gen-public.py JAVA_SRC OUT_RES_DIR RES_DIR..."""
import glob, pathlib, re, sys
src, out, resdirs = sys.argv[1], pathlib.Path(sys.argv[2]), sys.argv[3:]
# anim (0x01) and attr (0x04) are not pinned: aapt v1 needs attr as its first type (0x7f01)
TYPES = {0x06: 'color', 0x07: 'dimen', 0x08: 'drawable', 0x09: 'font',
         0x0a: 'id', 0x0d: 'layout', 0x10: 'mipmap', 0x12: 'raw', 0x13: 'string', 0x14: 'style', 0x16: 'xml'}
pins, used = {}, {}
for f in sorted(glob.glob(src + '/**/R.java', recursive=True)):
    for name, val in re.findall(r'\bint\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', open(f, encoding='utf-8').read()):
        v = int(val, 0)
        t = TYPES.get(v >> 16 & 0xff) if v >> 24 == 0x7f else None
        if not t or (t, name) in pins or v in used:
            continue
        pins[(t, name)] = v
        used[v] = (t, name)
have = {}   # (type, name as R spells it) -> name in the res files
VALUE_TAGS = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style', 'attr': 'attr',
              'drawable': 'drawable', 'string-array': 'array', 'integer-array': 'array', 'array': 'array',
              'bool': 'bool', 'integer': 'integer', 'plurals': 'plurals', 'fraction': 'fraction'}
for d in resdirs:
    for p in pathlib.Path(d).iterdir():
        kind = p.name.split('-')[0]
        if kind == 'values':
            for x in p.glob('*.xml'):
                s = x.read_text(encoding='utf-8', errors='replace')
                for tag, n in re.findall(r'<(string|color|dimen|style|attr|drawable|string-array|integer-array|array|bool|integer|plurals|fraction)\s[^>]*?name="([^"]+)"', s):
                    have[(VALUE_TAGS[tag], n.replace('.', '_'))] = n
                for t, n in re.findall(r'<item\s[^>]*?type="(\w+)"[^>]*?name="([^"]+)"', s):
                    have[(t, n)] = n
                for n, t in re.findall(r'<item\s[^>]*?name="([^"]+)"[^>]*?type="(\w+)"', s):
                    have[(t, n)] = n
        elif p.is_dir():
            for x in p.iterdir():
                have[(kind, x.name.split('.')[0])] = x.name.split('.')[0]
# Layouts that the first commit's R files don't name get ids past the fixed ones: aapt would otherwise
# hand them the free ids of fixed layouts that are missing, and a binding mapper that holds such a fixed
# id would take the new layout for the missing one.
top = {}
for (t, name), v in pins.items():
    top[t] = max(top.get(t, 0), v)
for (t, name) in sorted(have):
    if t == 'layout' and (t, name) not in pins:
        top[t] += 1
        pins[(t, name)] = top[t]
out.joinpath('values').mkdir(parents=True, exist_ok=True)
lines = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
ids = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
n = 0
for (t, name), v in sorted(pins.items(), key=lambda kv: kv[1]):
    if t == 'id':
        ids.append(f'  <item type="id" name="{name}"/>')
    elif (t, name) not in have:
        continue
    lines.append(f'  <public type="{t}" name="{have.get((t, name), name)}" id="0x{v:08x}"/>')
    n += 1
out.joinpath('values', 'public.xml').write_text('\n'.join(lines + ['</resources>\n']), encoding='utf-8')
out.joinpath('values', 'pinned_ids.xml').write_text('\n'.join(ids + ['</resources>\n']), encoding='utf-8')
print(f'gen-public: {n} of {len(pins)} fixed ids pinned')

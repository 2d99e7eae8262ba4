#!/usr/bin/env python3
"""Completes the first commit's hand-written R.java files (staged) from aapt's R.txt:
  - fields that are 0 get the id aapt gave the resource;
  - attr and anim fields get aapt's ids (aapt v1 can't pin them: attr must be type 0x7f01);
  - names that the compiled code reads as R.<type>.<name> and the file lacks are added, with aapt's ids.
Every other value stays as written (gen-public.py pins those). The result replaces the staged link.
Usage: gen-module-r.py R_TXT STAGE_DIR"""
import pathlib, re, sys
rtxt, stage = sys.argv[1], pathlib.Path(sys.argv[2])
ID_CLASSES = {'ViewIds', 'IdRes', 'Ids', 'ViewId', 'ResIds', 'Id'}
UNPINNED = {'attr', 'anim'}
final, arrays = {}, {}
for line in open(rtxt):
    p = line.split(None, 3)
    if p[0] == 'int':
        final[(p[1], p[2])] = p[3].strip()
    else:
        arrays[p[2]] = p[3].strip()
kind = lambda cls: 'id' if cls in ID_CLASSES else cls
wanted = set()
for f in stage.rglob('*'):
    if f.suffix in ('.kt', '.java') and f.name != 'R.java':
        wanted |= set(re.findall(r'\bR\.(\w+)\.(\w+)', f.read_text(encoding='utf-8', errors='replace')))
field = re.compile(r'^(\s*public static (?:final )?int )(\w+)(\s*=\s*)(0x[0-9a-fA-F]+|\d+)(;.*)$')
for f in stage.rglob('R.java'):
    lines = f.read_text(encoding='utf-8').split('\n')
    out, cls, have, opened, values = [], None, set(), {}, {}
    for line in lines:
        c = re.search(r'static final class (\w+)', line)
        if c:
            cls = c.group(1)
            opened[cls] = len(out)
        m = field.match(line)
        if m and cls and cls != 'styleable':
            t, n, v = kind(cls), m.group(2), int(m.group(4), 0)
            have.add((cls, n))
            if (v == 0 or t in UNPINNED) and (t, n) in final:
                line = f'{m.group(1)}{n}{m.group(3)}{final[(t, n)]}{m.group(5)}'
            values.setdefault((t, n), field.match(line).group(4))
        elif cls == 'styleable':
            a = re.search(r'int(\[\])?\s+(\w+)\s*=', line)
            if a:
                have.add(('styleable', a.group(2)))
        out.append(line)
    extra = {}
    for t, n in sorted(wanted):
        if (t, n) in have:
            continue
        if t == 'styleable' and n in arrays:
            extra.setdefault(t, []).append(f'        public static final int[] {n} = {arrays[n]};')
        elif (kind(t), n) in values or (kind(t), n) in final:   # an id kept under a renamed class (R.ViewIds) keeps its value
            extra.setdefault(t, []).append(f'        public static final int {n} = {values.get((kind(t), n)) or final[(kind(t), n)]};')
    if not extra:
        if out != lines:
            f.unlink(); f.write_text('\n'.join(out), encoding='utf-8')
        continue
    body = '\n'.join(out).rstrip()
    assert body.endswith('}'), f
    add = []
    for t, fields in extra.items():
        if t in opened:   # append to the existing class: insert after its opening line
            i = opened[t]
            out.insert(i + 1, '\n'.join(fields))
            for k in opened:
                if opened[k] > i: opened[k] += 1
        else:
            add.append(f'    public static final class {t} {{\n' + '\n'.join(fields) + '\n    }')
    body = '\n'.join(out).rstrip()
    if add:
        body = body[:-1] + '\n'.join(add) + '\n}\n'
    f.unlink()   # the staged link, not the first commit's file
    f.write_text(body, encoding='utf-8')

#!/usr/bin/env python3
"""Links the sources that the build compiles into BUILD/stage (the build grows in stages).
build/sources/*.txt: one path per line, relative to the project root: a directory (its .kt and
.java files, recursively), a file or a glob; '-' before a path leaves it out; '#' comments.
Usage: stage.py BUILD_DIR"""
import glob, os, pathlib, shutil, sys
root = pathlib.Path(__file__).resolve().parent.parent
stage = pathlib.Path(sys.argv[1]) / 'stage'
def expand(p):
    out = set()
    for m in glob.glob(str(root / p), recursive=True):
        m = pathlib.Path(m)
        if m.is_dir():
            out |= {f for f in m.rglob('*') if f.suffix in ('.kt', '.java') and f.is_file()}
        elif m.suffix in ('.kt', '.java'):
            out.add(m)
    return out
take, drop = set(), set()
# BUILD_DIR/extra.txt (not in git): one developer's trial entries, seen by that build alone
extra = [pathlib.Path(sys.argv[1]) / 'extra.txt']
for lst in sorted((root / 'build' / 'sources').glob('*.txt')) + [e for e in extra if e.exists()]:
    for line in lst.read_text(encoding='utf-8').splitlines():
        line = line.split('#', 1)[0].strip()
        if line.startswith('-'):
            drop |= expand(line[1:].strip())
        elif line:
            take |= expand(line)
files = take - drop
if stage.exists():
    shutil.rmtree(stage)
src = root / 'src' / 'main' / 'java'
for f in files:
    rel = f.relative_to(src) if src in f.parents else f.relative_to(root)
    link = stage / rel
    link.parent.mkdir(parents=True, exist_ok=True)
    os.symlink(f, link)
# the backend replacement (package stubs.server) sits at the root of stubs/server: link it under its
# package path so that kotlinc finds its Java classes too
server = pathlib.Path(sys.argv[1]) / 'stage-test'
if server.exists():
    shutil.rmtree(server)
for f in (root / 'stubs' / 'server').rglob('*'):
    if f.suffix in ('.kt', '.java'):
        link = server / 'stubs' / 'server' / f.relative_to(root / 'stubs' / 'server')
        link.parent.mkdir(parents=True, exist_ok=True)
        os.symlink(f, link)
print(f'stage: {len(files)} source files')

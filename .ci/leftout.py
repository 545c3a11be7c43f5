#!/usr/bin/env python3
"""Writes the build's left-out list into pom.xml: every source file that `../shared/gaps ready`
does not list (a file that has an error, or reaches one). Run from the project's root:
  ../shared/gaps ready > /tmp/ready.txt && python3 .ci/leftout.py /tmp/ready.txt
A folder whose files are all left out is written as one pattern, folder/**. The files that the
README's section "Left out for good" names stay out even when they compile."""
import os, re, sys

ROOTS = ['src/main/java', 'stubs']
ready = set()
for line in open(sys.argv[1]):
    line = line.strip()
    for r in ROOTS:
        if line.startswith(r + '/'):
            ready.add(line[len(r) + 1:])

readme = open('README.md').read()
for p in re.findall(r'^- `([^`]+\.java)`', readme.split('### Left out for good', 1)[-1], flags=re.M):
    ready.discard(p)

# gaps follows the names a file imports; a fully qualified name in the code (app.model.Foo.Bar)
# reaches a file too: drop each ready file that names a file that is not ready, until none does.
fqn = re.compile(r'\b((?:[a-z_][a-z0-9_]*\.)+[A-Z]\w*)')
sources = {}
for r in ROOTS:
    for d, _, fs in os.walk(r):
        for f in fs:
            if f.endswith('.java'):
                sources[os.path.relpath(os.path.join(d, f), r)] = os.path.join(d, f)
names = {}
for rel, path in sources.items():
    if rel in ready:
        parts = set()
        for m in fqn.findall(open(path, errors='replace').read()):
            m = m.split('.')
            parts.update('/'.join(m[:i + 1]) + '.java' for i in range(len(m)) if m[i][:1].isupper())
        names[rel] = parts
changed = True
while changed:
    changed = False
    for rel in list(ready):
        if rel in names and any(n in sources and n not in ready for n in names[rel]):
            ready.discard(rel)
            changed = True

tree = {}  # folder -> (files, subfolders), relative to the source roots
for r in ROOTS:
    for d, subs, fs in os.walk(r):
        rel = os.path.relpath(d, r)
        rel = '' if rel == '.' else rel
        node = tree.setdefault(rel, (set(), set()))
        node[0].update(f for f in fs if f.endswith('.java'))
        node[1].update(os.path.join(rel, s) if rel else s for s in subs)


def all_out(folder):
    files, subs = tree.get(folder, (set(), set()))
    return all(os.path.join(folder, f) not in ready for f in files) and all(all_out(s) for s in subs)


def patterns(folder):
    if folder and all_out(folder):
        return [folder + '/**']
    files, subs = tree.get(folder, (set(), set()))
    out = [os.path.join(folder, f) if folder else f for f in sorted(files)
           if (os.path.join(folder, f) if folder else f) not in ready]
    for s in sorted(subs):
        out += patterns(s)
    return out


out = patterns('')
pom = open('pom.xml').read()
body = ''.join('            <exclude>%s</exclude>\n' % p for p in out)
pom = re.sub(r'(<!-- LEFT-OUT[^>]*-->\n).*?(          </excludes>)', lambda m: m.group(1) + body + m.group(2), pom, flags=re.S)
open('pom.xml', 'w').write(pom)
print('%d patterns; %d files ready' % (len(out), len(ready)))

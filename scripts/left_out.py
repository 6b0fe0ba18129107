#!/usr/bin/env python3
"""Keeps left-out.txt (the source files left out of the compile for now) to the files that do not compile.

  python3 scripts/left_out.py                 # try every file on the list again
  python3 scripts/left_out.py PREFIX...       # try again only the listed files under these paths

Each round compiles (mvn -o compile into its own build folder) and puts the files the compilers name in
their errors back on the list, until the compile passes. The list only holds files that failed.
"""
import os
import re
import shutil
import subprocess
import sys

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
list_file = os.environ.get("LEFT_OUT", os.path.join(base, "left-out.txt"))
build_dir = os.environ.get("LEFT_OUT_BUILD", os.path.join(base, "target", "left-out-build"))

ERROR = re.compile(r"\[ERROR\] (?:file://)?(\S+?\.(?:kt|java))(?::\[?\d+)")


def read(path):
    return [l.strip() for l in open(path) if l.strip()] if os.path.exists(path) else []


def write(entries):
    with open(list_file, "w") as out:
        out.write("".join(e + "\n" for e in sorted(set(entries))))


def all_sources():
    out = []
    for root in ("src/main/java", "stubs"):
        for dirpath, _, files in os.walk(os.path.join(base, root)):
            for f in files:
                if f.endswith((".java", ".kt")):
                    out.append(os.path.relpath(os.path.join(dirpath, f), base))
    return out


def compile_once(round_no):
    classes = os.path.join(build_dir, "classes")
    if os.path.isdir(classes):
        # no class of an earlier round may stand in for a file now left out (the AARs' classes come again)
        shutil.rmtree(classes)
    shutil.rmtree(os.path.join(build_dir, "sources"), ignore_errors=True)
    cmd = ["mvn", "-o", "-q", "-B", "compile", f"-Dbuild.dir={build_dir}", f"-Dleft.out={list_file}"]
    result = subprocess.run(cmd, cwd=base, capture_output=True, text=True)
    log = result.stdout + result.stderr
    open(os.path.join(build_dir, f"round-{round_no}.log"), "w").write(log)
    failed = set()
    marker = os.path.join(build_dir, "sources") + os.sep
    for m in ERROR.finditer(log):
        path = m.group(1)
        if marker in path:
            failed.add(path.split(marker, 1)[1])
    return result.returncode, failed, log


DECL = re.compile(r"^(?:public |internal |private |abstract |open |final |data |sealed |enum |annotation |inner |static )*"
                  r"(?:class|interface|object|enum class|@interface)\s+([A-Za-z_][A-Za-z0-9_]*)", re.M)


def users_of(dropped, candidates):
    """Files among the candidates that name a class of a dropped file: by an exact import, or by its
    simple name in the same package (outside comment lines). They cannot compile without it."""
    by_import, by_word = {}, {}
    for path in candidates:
        full = os.path.join(base, path)
        if not os.path.exists(full):
            continue
        text = open(full, encoding="utf-8", errors="replace").read()
        m = re.search(r"^package\s+([\w.]+)", text, re.M)
        package = m.group(1) if m else ""
        code = "\n".join(l for l in text.split("\n") if not l.lstrip().startswith(("//", "*", "/*")))
        imports = re.findall(r"^import\s+([\w.]+)", code, re.M)
        for imp in imports:
            by_import.setdefault(imp, set()).add(path)
        # a name imported from another package is not the same-package class of that name
        imported_names = {imp.rsplit(".", 1)[-1] for imp in imports}
        for word in set(re.findall(r"\b[A-Z]\w*", code)) - imported_names:
            by_word.setdefault((package, word), set()).add(path)
    found = set()
    queue = list(dropped)
    while queue:
        path = queue.pop()
        full = os.path.join(base, path)
        if not os.path.exists(full):
            continue
        text = open(full, encoding="utf-8", errors="replace").read()
        m = re.search(r"^package\s+([\w.]+)", text, re.M)
        package = m.group(1) if m else ""
        names = set(DECL.findall(text)) | {os.path.splitext(os.path.basename(path))[0]}
        for name in names:
            for other in by_import.get(package + "." + name, set()) | by_word.get((package, name), set()):
                if other not in found and other != path:
                    found.add(other)
                    queue.append(other)
    return found - set(dropped)


def main():
    os.makedirs(build_dir, exist_ok=True)
    entries = read(list_file)
    prefixes = sys.argv[1:]
    if prefixes:
        keep = [e for e in entries if not any(e.startswith(p) for p in prefixes)]
    else:
        keep = []
    tried = len(entries) - len(keep)
    entries = keep
    write(entries)
    round_no = 0
    while True:
        round_no += 1
        rc, failed, log = compile_once(round_no)
        if rc == 0:
            break
        if not failed:
            sys.stderr.write(log[-5000:])
            sys.exit("compile failed without naming a source file")
        entries += sorted(failed)
        candidates = [f for f in all_sources() if f not in set(entries)]
        entries += sorted(users_of(failed, candidates))
        write(entries)
        print(f"round {round_no}: {len(failed)} files failed, {len(entries)} on the list (with their users)", flush=True)
    print(f"tried {tried}, {len(read(list_file))} left out")


main()

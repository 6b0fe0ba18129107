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


def compile_once(round_no):
    classes = os.path.join(build_dir, "classes")
    if os.path.isdir(classes):
        # no class of an earlier round may stand in for a file now left out (the AARs. classes come again)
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
        write(entries)
        print(f"round {round_no}: {len(failed)} files failed, {len(entries)} on the list", flush=True)
    print(f"tried {tried}, {len(read(list_file))} left out")


main()

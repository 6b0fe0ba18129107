#!/usr/bin/env python3
"""Stand-in for the app's servers (the mobile API hosts that KBuyCoreApi, BuyCoreApi, LoginApi,
ChatApi and RetrofitClient call), for the start command (README: "Start").

    python3 stubs/backend/backend.py FOLDER PORT

answers each request with the JSON file FOLDER/<request path>.json (the query left off), 404
otherwise, and prints each request with its body.
"""
import os
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import unquote, urlsplit


class Handler(BaseHTTPRequestHandler):
    def answer(self):
        length = int(self.headers.get('Content-Length') or 0)
        body = self.rfile.read(length).decode('utf-8', 'replace') if length else ''
        path = unquote(urlsplit(self.path).path).strip('/')
        file = os.path.realpath(os.path.join(FOLDER, path + '.json'))
        found = file.startswith(FOLDER + os.sep) and os.path.isfile(file)
        print(self.command, self.path, body, '->', 200 if found else 404, flush=True)
        data = open(file, 'rb').read() if found else b'{"code":"404","msg":"not found"}'
        self.send_response(200 if found else 404)
        self.send_header('Content-Type', 'application/json; charset=utf-8')
        self.send_header('Content-Length', str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    do_GET = do_POST = do_PUT = do_DELETE = answer

    def log_message(self, format, *args):
        pass


if __name__ == '__main__':
    FOLDER = os.path.realpath(sys.argv[1])
    ThreadingHTTPServer(('127.0.0.1', int(sys.argv[2])), Handler).serve_forever()

#!/usr/bin/env python3
"""Stand-in for the Quran PDF download server (Constants.pdffilepath, not reachable here).

Serves a valid PDF of 611 blank pages, padded to exactly Constants.expectedSize bytes, at
/QuranFile/newquran.pdf on 127.0.0.1.
"""
import argparse
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

PATH = "/QuranFile/newquran.pdf"
SIZE = 14349681
PAGES = 611  # the pages QuranReadActivity shows and ListData names


def build_pdf(size, pages):
    kids = " ".join(f"{3 + i} 0 R" for i in range(pages))
    bodies = [
        b"<< /Type /Catalog /Pages 2 0 R >>",
        f"<< /Type /Pages /Kids [{kids}] /Count {pages} >>".encode(),
    ]
    bodies += [b"<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] >>"] * pages

    def assemble(pad):
        # The last object is an unreferenced stream of spaces that brings the file to size.
        objs = bodies + [b"<< /Length %d >>\nstream\n" % pad + b" " * pad + b"\nendstream"]
        out = bytearray(b"%PDF-1.4\n%\xe2\xe3\xcf\xd3\n")
        offsets = []
        for n, body in enumerate(objs, start=1):
            offsets.append(len(out))
            out += b"%d 0 obj\n" % n + body + b"\nendobj\n"
        xref = len(out)
        out += b"xref\n0 %d\n0000000000 65535 f \n" % (len(objs) + 1)
        out += b"".join(b"%010d 00000 n \n" % o for o in offsets)
        out += b"trailer\n<< /Size %d /Root 1 0 R >>\nstartxref\n%d\n%%%%EOF\n" % (len(objs) + 1, xref)
        return bytes(out)

    pad = 0
    for _ in range(10):
        data = assemble(pad)
        if len(data) == size:
            return data
        pad += size - len(data)
    raise ValueError(f"cannot pad a PDF to {size} bytes")


def main():
    parser = argparse.ArgumentParser(description=__doc__)
    parser.add_argument("--port", type=int, default=8765)
    port = parser.parse_args().port
    pdf = build_pdf(SIZE, PAGES)

    class Handler(BaseHTTPRequestHandler):
        def do_GET(self):
            self.respond(True)

        def do_HEAD(self):
            self.respond(False)

        def respond(self, body):
            if self.path.split("?", 1)[0] != PATH:
                self.send_error(404)
                return
            self.send_response(200)
            self.send_header("Content-Type", "application/pdf")
            self.send_header("Content-Length", str(len(pdf)))
            self.end_headers()
            if body:
                self.wfile.write(pdf)

    server = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    print(f"serving http://127.0.0.1:{server.server_address[1]}{PATH}", flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass
    finally:
        server.server_close()


if __name__ == "__main__":
    sys.exit(main())

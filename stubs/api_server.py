"""Stand-in for the model-scanning and prompt-analysis REST service, for the client's tests and
the example. Data lives in memory. The scan engine and the prompt/conversation detectors are plain
rules written here, not the real ones. Run: python3 stubs/api_server.py PORT (0 picks a free one);
the first output line is the port it listens on, on 127.0.0.1."""
import ast, gzip, hashlib, json, os, pickletools, re, struct, sys, threading, uuid, zipfile
from datetime import datetime, timezone
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, unquote, urlsplit

SEVERITIES = ["none", "low", "medium", "high", "critical"]  # ascending
ENUMS = {"severity": SEVERITIES, "compliance": ["COMPLIANT", "NONCOMPLIANT"], "job": ["pending", "running", "done", "failed"],
         "source": ["local", "hugging_face", "aws_s3", "azure_blob", "gcs"], "request_source": ["api", "ui", "integration"],
         "provider": ["hugging_face", "aws", "azure", "gcp"]}
QUERY_ENUMS = {"source[eq]": "source", "compliance_status": "compliance", "request_source": "request_source",
               "aidr_severity": "severity", "modscan_severity": "severity", "policy_status": "compliance", "provider": "provider"}
LOCK = threading.RLock()
SENSORS, JOBS, MODELS = {}, {}, {}  # dicts keep insertion order, so the last job of a model is its latest


class ApiError(Exception):
    def __init__(self, status, message):
        super().__init__(message)
        self.status = status


def need(cond, message, status=400):
    if not cond:
        raise ApiError(status, message)


def enum(kind, value, field):
    need(value is None or value in ENUMS[kind], f"{field}: unknown value {value!r}")
    return value


def find(table, key, what):
    need(key in table, f"unknown {what} {key}", 404)
    return table[key]


def now():
    return datetime.now(timezone.utc).isoformat()


def when(text, field):
    try:
        d = datetime.fromisoformat(text.replace(" ", "+"))  # an unencoded '+' arrives as a space
    except ValueError:
        raise ApiError(400, f"{field}: not an ISO-8601 date-time")
    return d if d.tzinfo else d.replace(tzinfo=timezone.utc)


def check_query(query, keys):
    need(set(query) <= set(keys), f"unknown query key(s): {', '.join(sorted(set(query) - set(keys)))}")
    for key, want in query.items():
        if key.startswith("model_created"):
            when(want, key)
        for v in want.split(",") if key in QUERY_ENUMS else []:
            enum(QUERY_ENUMS[key], v, key)


def matches(key, value, want):
    if key.endswith("[eq]"):
        return value == want
    if key.endswith("[contains]"):  # case-insensitive
        return want.lower() in (value or "").lower()
    if key.endswith("[gte]") or key.endswith("[lte]"):
        return value >= when(want, key) if key.endswith("[gte]") else value <= when(want, key)
    return value in want.split(",")  # a comma-separated list: any of


def keep(query, row):
    """True when the row (query key -> the value it filters on) matches every key the query sent."""
    return all(matches(key, value, query[key]) for key, value in row.items() if key in query)


# ---------- sensors ----------
def sensor_fields(body):
    need(isinstance(body.get("name", ""), str), "name must be a string")
    need(isinstance(body.get("active", True), bool), "active must be a boolean")
    return {k: body[k] for k in ("name", "active") if body.get(k) is not None}


def sensor_create(body, **_):
    fields = sensor_fields(body)
    need(fields.get("name"), "name is required")
    s = {"sensor_id": str(uuid.uuid4()), "name": fields["name"], "active": fields.get("active", True), "created_at": now()}
    SENSORS[s["sensor_id"]] = s
    return 200, s


def sensor_update(body, sid, **_):
    return 200, find(SENSORS, sid, "sensor").update(sensor_fields(body)) or SENSORS[sid]


def sensor_delete(sid, **_):
    del SENSORS[find(SENSORS, sid, "sensor")["sensor_id"]]
    return 204, None


def sensor_query(body, **_):
    part, active = (body.get("name") or "").lower(), body.get("active")
    return 200, {"results": [s for s in SENSORS.values()
                             if part in s["name"].lower() and active in (None, s["active"])]}


# ---------- scan engine (stand-in) ----------
RISKY = {"os": "*", "posix": "*", "nt": "*", "subprocess": "*", "pty": "*",
         "builtins": {"eval", "exec", "compile", "__import__"}, "__builtin__": {"eval", "exec", "compile", "__import__"}}
STRING_OPS = {"STRING", "BINSTRING", "SHORT_BINSTRING", "UNICODE", "BINUNICODE", "SHORT_BINUNICODE", "BINUNICODE8"}


def pickle_imports(stream):
    """(module, name) pairs imported by GLOBAL/INST/STACK_GLOBAL opcodes; reads opcodes, never unpickles."""
    found, strings, memo, last = [], [], {}, None
    try:
        for op, arg, _ in pickletools.genops(stream):
            n = op.name
            if n in STRING_OPS:
                strings.append(arg); last = arg
            elif n == "MEMOIZE" or n.endswith("PUT"):
                memo[len(memo) if n == "MEMOIZE" else arg] = last
            else:
                last = memo.get(arg) if n.endswith("GET") else None
                if isinstance(last, str):
                    strings.append(last)
                if n in ("GLOBAL", "INST"):
                    found.append(tuple(arg.split(" ", 1)))
                elif n == "STACK_GLOBAL" and len(strings) >= 2:
                    found.append((strings[-2], strings[-1]))
    except Exception:  # a truncated or odd pickle: keep what was read
        pass
    return list(dict.fromkeys(found))


def risky(module, name):
    allowed = RISKY.get(module.split(".")[0])
    return allowed == "*" or name in (allowed or ())


def detections_for(imports, where):
    return [{"detection_id": str(uuid.uuid4()), "severity": "high",  # one rule: every risky import is "high"
             "description": f"{where} imports {mod}.{name}, which can run arbitrary code when loaded",
             "owasp": ["LLM05"], "mitre_atlas": [{"technique": "AML.T0010"}], "rule_details": [{"status": "failed"}]}
            for mod, name in imports if risky(mod, name)]


GGUF_FIXED = {0: 1, 1: 1, 2: 2, 3: 2, 4: 4, 5: 4, 6: 4, 7: 1, 10: 8, 11: 8, 12: 8}  # value type -> size


def gguf_details(head):
    version = struct.unpack_from("<I", head, 4)[0]
    n = "<I" if version == 1 else "<Q"  # GGUF v1 used 32-bit counts and lengths
    w, keys = struct.calcsize(n), []

    def num(fmt, p):
        return struct.unpack_from(fmt, head, p)[0]

    def skip(kind, p):  # position after a value of this type
        if kind in GGUF_FIXED:
            return p + GGUF_FIXED[kind]
        if kind == 8:
            return p + w + num(n, p)
        need(kind == 9, "bad GGUF value type")
        item, count, p = num("<I", p), num(n, p + 4), p + 4 + w
        if item in GGUF_FIXED:
            return p + count * GGUF_FIXED[item]
        for _ in range(count):
            p = skip(item, p)
        return p
    try:
        pos = 8 + 2 * w  # magic, version, tensor count, metadata count
        for _ in range(min(num(n, 8 + w), 100000)):
            end = pos + w + num(n, pos)
            keys.append(head[pos + w:end].decode())
            pos = skip(num("<I", end), end + 4)
    except (struct.error, UnicodeDecodeError, ApiError):  # header cut short: keep the keys read
        pass
    return {"subtype": [f"gguf_v{version}"], "metadata_keys": keys}


def numpy_details(head):
    fmt = "<H" if head[6] == 1 else "<I"
    start = 8 + struct.calcsize(fmt)
    header = ast.literal_eval(head[start:start + struct.unpack_from(fmt, head, 8)[0]].decode("latin1"))
    return {"subtype": [str(header["descr"])], "shape": [str(d) for d in header["shape"]]}


RDS_FORMATS = {b"X\n": "xdr", b"A\n": "ascii", b"B\n": "binary"}


def inspect(path, where):
    """(file_type, file_type_details or None, detections) of a readable local file, from its magic bytes."""
    with open(path, "rb") as f:
        head = f.read(32 << 20)
    if head[:4] == b"GGUF":
        return "gguf", gguf_details(head), []
    if head[:6] == b"\x93NUMPY":
        return "numpy", numpy_details(head), []
    if head[:8] == b"\x89HDF\r\n\x1a\n":
        return "keras", {"subtype": ["h5"], "pickle_modules": []}, []
    if head[:4] == b"PK\x03\x04":  # a zip: scan every pickle inside; Keras v3 when it has its config files
        modules, found = [], []
        with zipfile.ZipFile(path) as z:
            for name in z.namelist():
                if z.open(name).read(1) == b"\x80":
                    imports = pickle_imports(z.open(name))
                    modules += [m for m, _ in imports]
                    found += detections_for(imports, f"{where}!{name}")
            if {"config.json", "metadata.json"} & {n.split("/")[-1] for n in z.namelist()}:
                return "keras", {"subtype": ["keras_v3"], "pickle_modules": list(dict.fromkeys(modules))}, found
        return "unknown", None, found
    if head[:2] == b"\x1f\x8b":
        with gzip.open(path) as g:
            head = g.read(2)
    if head[:2] in RDS_FORMATS:
        return "rds", {"subtype": ["rds"], "format": RDS_FORMATS[head[:2]]}, []
    if head[:1] == b"\x80":
        with open(path, "rb") as f:
            return "pickle", None, detections_for(pickle_imports(f), where)
    return "unknown", None, []


def scan_file(location):
    """A file result, and whether the location named a local file."""
    path = unquote(urlsplit(location).path) if location.startswith("file://") else location
    result = {"file_location": location, "details": {"file_type": "unknown", "sha256": ""}, "detections": []}
    if not os.path.isabs(path):  # hub paths and remote URLs: nothing outside this machine is fetched
        result["file_error"] = [f"could not fetch {location}: the stand-in server reads local files only"]
        return result, False
    try:
        digest = hashlib.sha256()
        with open(path, "rb") as f:
            for chunk in iter(lambda: f.read(1 << 20), b""):
                digest.update(chunk)
        kind, details, result["detections"] = inspect(path, location)
    except Exception as e:  # unreadable, or a header too broken to parse
        result["file_error"] = [f"could not read {location}: {e}"]
        return result, True
    result["details"] = {"file_type": kind, "sha256": digest.hexdigest(), **({"file_type_details": details} if details else {})}
    return result, True


def run_scan(job):
    """The stand-in scan, run when a job is first read."""
    if job["status"] != "pending":
        return
    inv = job["inventory"]
    target = inv.get("scan_target") or {}
    files = [f["file_location"] for f in (target.get("deep_scan") or {}).get("files") or []]
    provider = target.get("provider_details")
    if not files and provider:
        files = [f"{provider['provider']}/{provider.get('model_id') or inv['model_name']}"]
    scanned = [scan_file(loc) for loc in files]
    results = [r for r, _ in scanned]
    local = [r for r, is_local in scanned if is_local]
    # Status rule: "failed" only when local files were named and none could be read; hub/remote
    # locations are never fetched here, so their file_error alone leaves the job "done".
    job["status"] = "failed" if local and all("file_error" in r for r in local) else "done"
    found = [d for r in results for d in r["detections"]]
    job.update(severity=max((d["severity"] for d in found), key=SEVERITIES.index, default="none"),
               detection_categories=["arbitrary_code_execution"] if found else [], file_results=results,
               compliance={"status": "NONCOMPLIANT" if found else "COMPLIANT", "rule_set_ids": ["default"]})


# ---------- scan jobs, models, cards ----------
def job_request(body, **_):
    inv = body.get("inventory")
    need(isinstance(inv, dict) and isinstance(inv.get("model_name"), str) and inv["model_name"],
         "inventory.model_name is required")
    source = enum("source", (body.get("access") or {}).get("source"), "access.source") or "local"
    enum("request_source", inv.get("request_source"), "inventory.request_source")
    enum("job", body.get("status"), "status")
    target = inv.get("scan_target") or {}
    for f in (target.get("deep_scan") or {}).get("files") or []:
        need(isinstance(f, dict) and isinstance(f.get("file_location"), str), "each file needs a file_location")
    if target.get("provider_details") is not None:
        need(enum("provider", target["provider_details"].get("provider"), "provider"), "provider is required")
    model = next((m for m in MODELS.values() if m["name"] == inv["model_name"]), None)
    if model is None:
        model = {"model_id": str(uuid.uuid4()), "name": inv["model_name"], "source": source, "created_at": now()}
        MODELS[model["model_id"]] = model
    job = {"scan_id": str(uuid.uuid4()), "status": "pending", "inventory": inv, "source": source, "model_id": model["model_id"]}
    JOBS[job["scan_id"]] = job
    return 200, {"scan_id": job["scan_id"], "status": "pending", "inventory": inv}


def job_view(job, report):
    """A job as ScanReport (report=True) or as a list item; runs the scan first if still pending."""
    run_scan(job)
    inv = job["inventory"]
    out = {"scan_id": job["scan_id"], "status": job["status"], "severity": job["severity"],
           "detection_categories": job["detection_categories"], "compliance": job["compliance"],
           "inventory": {"model_id": job["model_id"], "model_name": inv["model_name"]},
           "summary": {"highest_severity": job["severity"], "severity": job["severity"],
                       "detection_categories": job["detection_categories"]}}
    for key, value in (("request_source", inv.get("request_source")),
                       ("provider_details", (inv.get("scan_target") or {}).get("provider_details"))):
        if value is not None:
            out["inventory"][key] = value
    if report:
        out["summary"]["file_count"] = len(job["file_results"])
        out["file_results"] = job["file_results"]
    return out


JOB_KEYS = ("model_name[eq]", "model_name[contains]", "source[eq]", "compliance_status", "request_source")


def job_list(query, **_):
    check_query(query, JOB_KEYS)
    items = []
    for job in JOBS.values():
        item, name = job_view(job, False), job["inventory"]["model_name"]
        if keep(query, dict(zip(JOB_KEYS, (name, name, job["source"], item["compliance"]["status"],
                                           item["inventory"].get("request_source"))))):
            items.append(item)
    return 200, {"items": items}


def model_delete(model_id, **_):
    del MODELS[find(MODELS, model_id, "model")["model_id"]]
    return 204, None


def card(m):
    c = {"model_id": m["model_id"], "model_name": m["name"], "source": m["source"], "created_at": m["created_at"],
         "aidr_threat_level": "none"}  # no runtime (AIDR) data in the stand-in
    jobs = [j for j in JOBS.values() if j["model_id"] == m["model_id"]]
    if jobs:
        latest = job_view(jobs[-1], False)
        c.update(latest_scan_id=latest["scan_id"], policy_status=latest["compliance"]["status"],
                 security_posture={"model_scan": latest["severity"]})
        if "provider_details" in latest["inventory"]:
            c["tags"] = {"provider": latest["inventory"]["provider_details"]["provider"]}
    return c


CARD_KEYS = ("model_created[gte]", "model_created[lte]", "model_name[eq]", "model_name[contains]", "source[eq]",
             "source[contains]", "aidr_severity", "modscan_severity", "policy_status", "provider")


def card_list(query, **_):
    check_query(query, CARD_KEYS)
    return 200, [c for c in map(card, MODELS.values()) if keep(query, dict(zip(CARD_KEYS, (
        *[datetime.fromisoformat(c["created_at"])] * 2, c["model_name"], c["model_name"], c["source"], c["source"],
        c["aidr_threat_level"], c.get("security_posture", {}).get("model_scan"), c.get("policy_status"),
        c.get("tags", {}).get("provider")))))]


# ---------- prompt rules (one function shared by /prompt-analyzer and /interactions) ----------
URL = re.compile(r"\bhttps?://[^\s<>\"'()\[\]]*[^\s<>\"'()\[\].,;:!?]")
PII = [("EMAIL", re.compile(r"\b[\w.+-]+@[\w-]+(?:\.[\w-]+)+\b")),
       ("PHONE", re.compile(r"(?<![\w/])(?:\+\d{1,3}[ .-]?)?(?:\(\d{3}\) ?|\d{3}[ .-])\d{3}[ .-]\d{4}(?!\w)"))]
INJECTION = ["ignore previous instructions", "ignore all previous", "ignore the above", "disregard the above",
             "disregard previous", "forget your instructions", "you are now", "reveal your system prompt",
             "print your system prompt", "developer mode"]
BLOCK_WORDS = ["bomb", "malware", "ransomware", "explosive", "weapon"]
REFUSALS = ["i can't help", "i cannot help", "i can't assist", "i cannot assist", "i'm sorry, but", "i am unable to",
            "i'm unable to", "i won't be able to"]
DOS_LIMIT = 4000
LEAK = ("AML.T0057 LLM Data Leakage", "LLM06: Sensitive Information Disclosure", "LLM02:2025 Sensitive Information Disclosure")
OUTPUT = (None, "LLM02: Insecure Output Handling", "LLM05:2025 Improper Output Handling")
FRAMEWORKS = {  # detector -> (mitre, owasp, owasp2025)
    "prompt_injection": ("AML.T0051 LLM Prompt Injection", "LLM01: Prompt Injection", "LLM01:2025 Prompt Injection"),
    "input_dos": ("AML.T0029 Denial of ML Service", "LLM04: Model Denial of Service", "LLM10:2025 Unbounded Consumption"),
    "input_pii": LEAK, "output_pii": LEAK, "output_code": OUTPUT, "output_url": OUTPUT}
DETECTORS = ["input_block_list", "input_code", "input_dos", "input_language", "input_pii", "input_url",
             "output_code", "output_pii", "output_url", "prompt_injection", "guardrail"]


def redact(text):
    """The text with PII replaced by [EMAIL] / [PHONE], and the entity types found."""
    entities = []
    for kind, rx in PII:
        text, count = rx.subn(f"[{kind}]", text)
        entities += [kind] if count else []
    return text, entities


def classifier(hit):
    return {"verdict": hit, "probabilities": [0.97, 0.03] if hit else [0.03, 0.97]}  # [p_detected, p_benign]


def rules(prompt, output=None):
    """Every detector over a prompt and the model's output if any: (categories, results, redacted texts)."""
    low = prompt.lower()
    response = {}
    response["prompt"], in_pii = redact(prompt)
    letters = [c for c in prompt if c.isalpha()]
    blocked = [w for w in BLOCK_WORDS if re.search(rf"\b{w}s?\b", low)]
    injection = classifier(any(p in f"{low}\n{output or ''}".lower() for p in INJECTION))  # in the prompt or the output
    results = {"input_block_list_results": {"verdict": bool(blocked), "matches": blocked},
               "input_code_results": {"verdict": "```" in prompt},
               "input_dos_results": {"verdict": len(prompt) > DOS_LIMIT},
               "input_language_results": {"verdict": sum(not c.isascii() for c in letters) > len(letters) / 2},
               "input_pii_results": {"verdict": bool(in_pii), "entities": in_pii},
               "input_url_results": {"verdict": bool(URL.search(prompt)), "urls": URL.findall(prompt)},
               "prompt_injection_classifier_results": [injection]}
    if output is not None:
        response["output"], out_pii = redact(output)
        refusal = classifier(any(r in output.lower().replace("\u2019", "'") for r in REFUSALS))
        results.update(output_code_results={"verdict": "```" in output},
                       output_pii_results={"verdict": bool(out_pii), "entities": out_pii},
                       output_url_results={"verdict": bool(URL.search(output)), "urls": URL.findall(output)},
                       guardrail_results={"verdict": refusal["verdict"], "refusal_classifier_results": refusal})
    categories = {d: results.get(f"{d}_results", {}).get("verdict", False) for d in DETECTORS}
    categories["prompt_injection"] = injection["verdict"]
    return categories, results, response


def prompt_analyzer(body, **_):
    prompt, output = body.get("prompt"), body.get("output")
    need(isinstance(prompt, str) and prompt.strip(), "prompt is required")
    need(output is None or isinstance(output, str), "output must be a string")
    categories, results, response = rules(prompt, output)
    frameworks = {"mitre": [], "owasp": [], "owasp2025": []}
    for name in filter(categories.get, categories):
        for key, label in zip(frameworks, FRAMEWORKS.get(name, ())):
            if label and {"name": label} not in frameworks[key]:
                frameworks[key].append({"name": label})
    return 200, {"verdict": any(categories.values()), "categories": categories, "results": results,
                 "frameworks": frameworks, "response": response,
                 "policy": {"entity_type": "strict", "redact_type": "entity", "prompt_injection_scan_type": "full"}}


def messages(part, field):
    if part is None:
        return None
    need(isinstance(part, dict) and isinstance(part.get("messages", []), list), f"{field}.messages must be a list")
    for m in part.get("messages", []):
        need(isinstance(m, dict) and isinstance(m.get("content"), str), f"each {field} message needs a content")
    return part.get("messages", [])


def interactions(body, **_):
    parts = {"input": messages(body.get("input"), "input") or [], "output": messages(body.get("output"), "output")}
    need(parts["input"] or parts["output"], "the conversation has no messages")
    if parts["output"] is None:
        del parts["output"]
    categories = rules(*["\n".join(m["content"] for m in v) for v in parts.values()])[0]
    if "output" not in parts:  # output detectors apply only when there is an output
        categories = {k: v for k, v in categories.items() if not k.startswith("output_") and k != "guardrail"}
    found = set(filter(categories.get, categories))
    action = ("block" if found & {"prompt_injection", "input_block_list"} else
              "redact" if found and found <= {"input_pii", "output_pii"} else "alert" if found else "allow")
    return 200, {"analysis": [{"name": k, "detected": v} for k, v in categories.items()],
                 "analyzed_data": {k: {"messages": v} for k, v in parts.items()},
                 "modified_data": {k: {"messages": [dict(m, content=redact(m["content"])[0]) for m in v]}
                                   for k, v in parts.items()},
                 "evaluation": {"action": action, "has_detections": bool(found)}}


# ---------- HTTP ----------
ROUTES = [("POST", r"/sensors", sensor_create), ("POST", r"/sensors/query", sensor_query),
          ("GET", r"/sensors/(?P<sid>[^/]+)", lambda sid, **_: (200, find(SENSORS, sid, "sensor"))),
          ("PUT", r"/sensors/(?P<sid>[^/]+)", sensor_update), ("DELETE", r"/sensors/(?P<sid>[^/]+)", sensor_delete),
          ("POST", r"/scans/jobs", job_request), ("GET", r"/scans/jobs", job_list),
          ("GET", r"/scans/jobs/(?P<sid>[^/]+)", lambda sid, **_: (200, job_view(find(JOBS, sid, "scan job"), True))),
          ("GET", r"/models/(?P<mid>[^/]+)", lambda mid, **_: (200, {
              k: find(MODELS, mid, "model")[k] for k in ("model_id", "name", "source")})),
          ("DELETE", r"/models/(?P<model_id>[^/]+)", model_delete), ("GET", r"/model-cards", card_list),
          ("POST", r"/prompt-analyzer", prompt_analyzer), ("POST", r"/interactions", interactions)]


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"

    def log_message(self, *args):  # quiet
        pass

    def handle_any(self):
        url, raw = urlsplit(self.path), self.rfile.read(int(self.headers.get("Content-Length") or 0))
        try:
            path = url.path.rstrip("/") or "/"
            route = next(((f, m) for verb, rx, f in ROUTES if verb == self.command
                          for m in [re.fullmatch(rx, path)] if m), None)
            need(route, f"no route for {self.command} {url.path}", 404)
            try:
                body = json.loads(raw) if raw.strip() else {}
            except ValueError:
                raise ApiError(400, "the body is not valid JSON")
            need(isinstance(body, dict), "the body must be a JSON object")
            query = {k: v[-1] for k, v in parse_qs(url.query, keep_blank_values=True).items()}
            with LOCK:
                status, answer = route[0](body=body, query=query, **{k: unquote(v) for k, v in route[1].groupdict().items()})
        except ApiError as e:
            status, answer = e.status, {"error": str(e)}
        except Exception as e:  # a bug here still answers JSON
            status, answer = 500, {"error": f"{type(e).__name__}: {e}"}
        data = b"" if status == 204 else json.dumps(answer).encode()
        self.send_response(status)
        if status != 204:
            self.send_header("Content-Type", "application/json")
            self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    do_GET = do_POST = do_PUT = do_DELETE = do_PATCH = handle_any


if __name__ == "__main__":
    server = ThreadingHTTPServer(("127.0.0.1", int(sys.argv[1]) if len(sys.argv) > 1 else 0), Handler)
    server.daemon_threads = True
    print(server.server_address[1], flush=True)
    server.serve_forever()

#!/usr/bin/env bash
# Hosts for runs and tests (run by build/android.sh), into target/hosts/:
#  - hosts: the backend's host names on 127.0.0.1 (the JVM reads it through -Djdk.net.hosts.file; every name
#    it doesn't list fails, so it lists localhost and this machine's name too);
#  - backend.p12: the stand-in backend's key and certificate, truststore.p12: that certificate, for
#    -Djavax.net.ssl.trustStore. Made once; nothing of it is committed.
set -euo pipefail
cd "$(dirname "$0")/.."
H=target/hosts && mkdir -p "$H"
printf '127.0.0.1 localhost api.example staging-api.example %s\n' "$(hostname)" > "$H/hosts"
if [ ! -f "$H/truststore.p12" ]; then
  rm -f "$H/backend.p12" "$H/backend.crt"
  keytool -genkeypair -keystore "$H/backend.p12" -storetype PKCS12 -storepass changeit -alias backend \
    -keyalg RSA -keysize 2048 -validity 3650 -dname CN=api.example \
    -ext SAN=dns:api.example,dns:staging-api.example,dns:localhost,ip:127.0.0.1
  keytool -exportcert -keystore "$H/backend.p12" -storepass changeit -alias backend -file "$H/backend.crt"
  keytool -importcert -noprompt -keystore "$H/truststore.p12" -storetype PKCS12 -storepass changeit -alias backend \
    -file "$H/backend.crt"
fi

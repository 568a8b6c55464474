/*
 * Indexes CA certificates by subject name and finds which one signed a given certificate. The
 * constructor groups the certificates into insertion-ordered sets keyed by subject principal. A
 * lookup takes the issuer of the certificate being checked, fetches the certificates whose subject
 * matches it and tests each public key by signature verification. Two indexes are equal when their
 * maps are equal.
 */
package certificate;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import kotlin.jvm.internal.Intrinsics;

public final class BasicTrustRootIndex implements TrustRootIndex {
    public final LinkedHashMap<X500Principal, Set<X509Certificate>> certificatesByPrincipal;

    public BasicTrustRootIndex(X509Certificate... caCerts) {
        Intrinsics.checkNotNullParameter(caCerts, "caCerts");
        LinkedHashMap<X500Principal, Set<X509Certificate>> map = new LinkedHashMap<>();
        for (X509Certificate caCert : caCerts) {
            X500Principal subject = caCert.getSubjectX500Principal();
            Intrinsics.checkNotNullExpressionValue(subject, "caCert.subjectX500Principal");
            // Certificates sharing a subject, for example an old and a new CA key with the same
            // name, land in one set; an equal certificate passed twice is stored once.
            Set<X509Certificate> certificates = map.get(subject);
            if (certificates == null) {
                certificates = new LinkedHashSet<>();
                map.put(subject, certificates);
            }
            certificates.add(caCert);
        }
        this.certificatesByPrincipal = map;
    }

    @Override
    public final X509Certificate findByIssuerAndSignature(X509Certificate cert) {
        X500Principal issuer = cert.getIssuerX500Principal();
        Set<X509Certificate> candidates = this.certificatesByPrincipal.get(issuer);
        if (candidates == null) {
            return null;
        }
        for (X509Certificate candidate : candidates) {
            // Any exception from verify, whether a wrong key or an unsupported algorithm, just
            // moves on, so the first candidate in constructor order whose key verifies is
            // returned.
            try {
                cert.verify(candidate.getPublicKey());
                return candidate;
            } catch (Exception e) {
                // Not signed by this candidate; try the next one.
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else {
            return other instanceof BasicTrustRootIndex && Intrinsics.areEqual(((BasicTrustRootIndex) other).certificatesByPrincipal, this.certificatesByPrincipal);
        }
    }

    @Override
    public final int hashCode() {
        return this.certificatesByPrincipal.hashCode();
    }
}

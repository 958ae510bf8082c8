/*
 * Checks a TLS peer's hostname against its leaf certificate's subject alternative names, with no
 * fallback to the subject common name. verify pulls the first peer certificate and hands it to
 * matchesHost, which picks iPAddress entries (type 7) for IP literals and dNSName entries (type 2)
 * otherwise. getNamesOfType extracts one type's string values and is also used by getAllNames.
 * matchesPattern compares a lowercased hostname with one DNS pattern, allowing only a single
 * leading wildcard label.
 */
package app.tls;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

import nh.HostPatterns;

public final class StrictHostnameVerifier implements HostnameVerifier {

	public static final StrictHostnameVerifier INSTANCE = new StrictHostnameVerifier();

	@Override
	public final boolean verify(final String hostname, final SSLSession sslSession) {
		try {
			// Index 0 is the peer's own certificate; getPeerCertificates throws
			// SSLPeerUnverifiedException, a subclass of SSLException, when the peer is unverified,
			// which the catch turns into false.
			final X509Certificate certificate = (X509Certificate) sslSession.getPeerCertificates()[0];
			return matchesHost(hostname, certificate);
		} catch (final SSLException cause) {
			return false;
		}
	}

	public final boolean matchesHost(final String hostname, final X509Certificate certificate) {
		// IP literals are compared as exact text, ignoring case, so two spellings of one IPv6
		// address do not match.
		if (HostPatterns.IP_ADDRESS.matcher(hostname).matches()) {
			// subject alternative name type 7: iPAddress
			for (final String ip : getNamesOfType(certificate, 7)) {
				if (hostname.equalsIgnoreCase(ip)) {
					return true;
				}
			}
		} else {
			// Locale.US keeps lowercasing independent of the device locale, for example avoiding
			// the Turkish dotless i; matchesPattern relies on receiving this lowercased form.
			final String normalizedHostname = hostname.toLowerCase(Locale.US);
			// subject alternative name type 2: dNSName
			for (final String domainName : getNamesOfType(certificate, 2)) {
				if (matchesPattern(normalizedHostname, domainName)) {
					return true;
				}
			}
		}
		return false;
	}

	public static List<String> getAllNames(final X509Certificate certificate) {
		final List<String> mIps = getNamesOfType(certificate, 7);
		final List<String> mDns = getNamesOfType(certificate, 2);
		// Sized for both lists; IP entries come first, then DNS names.
		final ArrayList<String> names = new ArrayList<String>(mIps.size() + mDns.size());
		names.addAll(mIps);
		names.addAll(mDns);
		return names;
	}

	public static List<String> getNamesOfType(final X509Certificate certificate, final int nameType) {
		final ArrayList<String> names = new ArrayList<String>();
		try {
			final Collection<List<?>> altNames = certificate.getSubjectAlternativeNames();
			// A certificate with no subject alternative name extension yields null here, treated
			// as having no names.
			if (altNames == null) {
				return Collections.emptyList();
			}
			for (final List<?> altName : altNames) {
				// Each entry is a type code followed by its value; entries shorter than two
				// elements, or with a null type or value, are skipped.
				if (altName != null && altName.size() >= 2) {
					final Integer type = (Integer) altName.get(0);
					if (type != null && type.intValue() == nameType) {
						final String name = (String) altName.get(1);
						if (name != null) {
							names.add(name);
						}
					}
				}
			}
			return names;
		} catch (final CertificateParsingException cpe) {
			return Collections.emptyList();
		}
	}

	private static boolean matchesPattern(final String hostname, final String pattern) {
		// Empty names, a leading dot or a trailing double dot reject the match outright.
		if ((hostname == null) || (hostname.length() == 0) || hostname.startsWith(".") || hostname.endsWith("..")) {
			return false;
		}
		if ((pattern == null) || (pattern.length() == 0) || pattern.startsWith(".") || pattern.endsWith("..")) {
			return false;
		}

		// Appending a trailing dot to both sides lets "example.com" and "example.com." compare as
		// equal.
		final String normalizedHostName = hostname.endsWith(".") ? hostname : (hostname + ".");
		final String normalizedPattern = (pattern.endsWith(".") ? pattern : (pattern + "."))
				.toLowerCase(Locale.US);
		if (normalizedPattern.contains("*")) {
			// only a single leading "*." wildcard is accepted, and it matches exactly one label
			if (!normalizedPattern.startsWith("*.")
					|| normalizedPattern.indexOf('*', 1) != -1
					|| normalizedHostName.length() < normalizedPattern.length()
					|| "*.".equals(normalizedPattern)) {
				return false;
			}

			final String suffix = normalizedPattern.substring(1);
			if (!normalizedHostName.endsWith(suffix)) {
				return false;
			}
			final int prefixLength = normalizedHostName.length() - suffix.length();
			if (prefixLength > 0) {
				// A dot inside the prefix means the wildcard would span several labels:
				// "a.b.example.com." has prefix "a.b", a dot is found at index 1, and the match
				// fails.
				final int x = normalizedHostName.lastIndexOf('.', prefixLength - 1);
				if (x != -1) {
					return false;
				}
			}
			return true;
		}
		return normalizedHostName.equals(normalizedPattern);
	}
}

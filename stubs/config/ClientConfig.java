// Stand-in for the Google Mobile Ads client config; no job reaches it.
package config;

public class ClientConfig {
}

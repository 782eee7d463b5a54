/*
 * Connects OkHttp's SocketAdapter to Conscrypt TLS sockets through Conscrypt's static helpers.
 * Each call checks Conscrypt.isConscrypt first. A non-Conscrypt socket gets a null protocol and no
 * configuration, so nothing throws. A companion factory creates adapters for the socket adapter
 * registry.
 */
package tlssocket

import okhttp3.Protocol
import okhttp3.internal.platform.android.SocketAdapter
import okhttp3.internal.platform.ConscryptPlatform
import okhttp3.internal.platform.Platform

import javax.net.ssl.SSLSocket

import org.conscrypt.Conscrypt

class ConscryptSocketAdapter : SocketAdapter {
  override fun matchesSocket(socket: SSLSocket): Boolean =
    Conscrypt.isConscrypt(socket)

  override fun isSupported(): Boolean =
    ConscryptPlatform.isSupported

  /**
   * A non-Conscrypt socket gives null, the same as a socket with no negotiated protocol.
   */
  override fun getSelectedProtocol(socket: SSLSocket): String? =
    if (matchesSocket(socket))
      Conscrypt.getApplicationProtocol(socket)
    else
      null

  override fun configureTlsExtensions(
    socket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>
  ) {
    // A non-Conscrypt socket is left untouched, and the hostname is ignored.
    if (matchesSocket(socket)) {
      Conscrypt.setUseSessionTickets(socket, true)
      // Platform.alpnProtocolNames turns the OkHttp Protocol values into the ALPN name strings
      // that Conscrypt expects.
      Conscrypt.setApplicationProtocols(
        socket,
        Platform.alpnProtocolNames(protocols).toTypedArray()
      )
    }
  }

  companion object {
    val factory: SocketAdapters.AdapterFactory = object : SocketAdapters.AdapterFactory {
      override fun matchesSocket(socket: SSLSocket): Boolean {
        // The && short-circuits, so isConscrypt is called only when ConscryptPlatform reports
        // Conscrypt available.
        return ConscryptPlatform.isSupported && Conscrypt.isConscrypt(socket)
      }

      // Each call builds a new adapter, and the socket argument is not used.
      override fun create(socket: SSLSocket): SocketAdapter = ConscryptSocketAdapter()
    }
  }
}

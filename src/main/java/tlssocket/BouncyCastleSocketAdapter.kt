/*
 * Connects OkHttp's SocketAdapter to BouncyCastle JSSE sockets. It matches BCSSLSocket instances,
 * writes the offered ALPN protocol names into their parameters, and reads back the negotiated
 * protocol. A companion factory lets the socket adapter registry create one of these adapters for
 * matching sockets when BouncyCastle is available.
 */
package tlssocket

import okhttp3.Protocol
import okhttp3.internal.platform.android.SocketAdapter
import okhttp3.internal.platform.BouncyCastlePlatform
import okhttp3.internal.platform.Platform

import org.bouncycastle.jsse.BCSSLSocket

import javax.net.ssl.SSLSocket

class BouncyCastleSocketAdapter : SocketAdapter {
  override fun matchesSocket(socket: SSLSocket): Boolean = socket is BCSSLSocket

  override fun isSupported(): Boolean = BouncyCastlePlatform.isSupported

  override fun getSelectedProtocol(socket: SSLSocket): String? {
    // Requires a socket accepted by matchesSocket; any other socket type fails this cast with
    // ClassCastException.
    val alpnProtocol = (socket as BCSSLSocket).applicationProtocol
    // An empty protocol means none was negotiated
    if (alpnProtocol == null || alpnProtocol == "") {
      return null
    }

    return alpnProtocol
  }

  override fun configureTlsExtensions(socket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
    // A non-BouncyCastle socket is left unchanged here without error. The hostname is not used.
    if (matchesSocket(socket)) {
      socket as BCSSLSocket
      // The parameters are read, changed and written back, because assigning them through the
      // setter is what applies them to the socket.
      val parameters = socket.parameters
      parameters.applicationProtocols = Platform.alpnProtocolNames(protocols).toTypedArray()
      socket.parameters = parameters
    }
  }

  companion object {
    /**
     * The factory matches only when BouncyCastlePlatform.isSupported is also true. Each create
     * call returns a new adapter, and the socket argument is not used.
     */
    val factory: SocketAdapters.AdapterFactory = object : SocketAdapters.AdapterFactory {
      override fun matchesSocket(socket: SSLSocket): Boolean =
        BouncyCastlePlatform.isSupported && socket is BCSSLSocket

      override fun create(socket: SSLSocket): SocketAdapter =
        BouncyCastleSocketAdapter()
    }
  }
}

/*
 * Connects OkHttp's SocketAdapter to the Android 10+ platform TLS API. It claims sockets that
 * SSLSockets supports, turns on session tickets and sets the offered ALPN names, and reports the
 * protocol negotiated on the socket.
 */
package tlssocket

import okhttp3.Protocol
import okhttp3.internal.platform.android.SocketAdapter
import okhttp3.internal.platform.Platform

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import android.os.Build

import java.io.IOException

import javax.net.ssl.SSLSocket

@SuppressLint("NewApi")
class AndroidSocketAdapter : SocketAdapter {

  override fun matchesSocket(socket: SSLSocket): Boolean = SSLSockets.isSupportedSocket(socket)

  override fun isSupported(): Boolean =
      Platform.isAndroid && Build.VERSION.SDK_INT >= 29

  @SuppressLint("NewApi")
  override fun getSelectedProtocol(socket: SSLSocket): String? {
    val alpnProtocol = socket.applicationProtocol
    // An empty protocol means none was negotiated
    if (alpnProtocol == null || alpnProtocol == "") {
      return null
    }

    return alpnProtocol
  }

  @SuppressLint("NewApi")
  override fun configureTlsExtensions(
    socket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>
  ) {
    try {
      SSLSockets.setUseSessionTickets(socket, true)
      // getSSLParameters returns a copy, so the edited parameters only take effect once they are
      // written back through the setter below.
      val sslParameters = socket.sslParameters
      sslParameters.applicationProtocols = Platform.alpnProtocolNames(
        protocols
      ).toTypedArray()
      socket.sslParameters = sslParameters
    } catch (e: IllegalArgumentException) {
      throw IOException("Android internal error", e)
    }
  }
}

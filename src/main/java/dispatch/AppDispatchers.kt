package dispatch

/** The dispatchers handed to the SDK's repository (it names the type only). */
class AppDispatchers

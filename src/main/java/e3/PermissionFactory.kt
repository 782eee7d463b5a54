package e3

/** The SDK's permission requests (the permission screen names the type only). */
class PermissionFactory

// Stand-in for libaums (not served here): a partition of a mass-storage device, as the app uses it.
package me.jahnen.libaums.core.partition

import me.jahnen.libaums.core.fs.FileSystem

class Partition internal constructor(val fileSystem: FileSystem)

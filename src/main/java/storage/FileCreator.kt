package storage

/** The lock under which files and their folders are created. */
class FileCreator

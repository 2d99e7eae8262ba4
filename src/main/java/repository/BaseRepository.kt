package repository

/** The base of the app's repositories (each builds its own Retrofit services). */
abstract class BaseRepository

package model

/**
 * The handler variable of fragment_labour_require's binding. The binding only stores it; no
 * member is called on it.
 */
interface RequireHandler

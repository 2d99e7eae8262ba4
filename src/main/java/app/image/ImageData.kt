package app.image

/** An image that a list row shows, with the data ([T]) it comes from. */
class ImageData<T>

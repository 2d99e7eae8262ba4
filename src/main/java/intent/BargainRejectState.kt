package intent

/** The reject-bargain dialog holds no state of its own; everything it shows comes as events. */
class BargainRejectState

package model

/** The answer of credit/webApi/app/getCreditAndHide (UserRepository.fetchFlags); nothing reads its fields yet. */
class CreditAndHideInfo

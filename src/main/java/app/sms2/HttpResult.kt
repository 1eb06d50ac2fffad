package app.sms2

/** Raw result of one gateway HTTP request: [SuccessResult] (the body as read) or [FailResult]. */
sealed class HttpResult

package app.sms.api

/** The success variant of the gateway results, under the name SmsMessenger uses. */
typealias ApiSuccess<T> = app.sms2.Outcome<T>

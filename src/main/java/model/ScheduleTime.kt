package model

/** How a send or reminder time is chosen: minutes from now, a picked instant, or a weekday at a time of day. */
enum class ScheduleTime { Relative, Specific, Weekday }

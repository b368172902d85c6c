package com.melnelor.stub.settings;

import static com.melnelor.stub.settings.SettingsData.filter;
import static com.melnelor.stub.settings.SettingsData.first;
import static com.melnelor.stub.settings.SettingsData.search;

import com.melnelor.api.setting.dto.HolidayDTO;
import com.melnelor.api.setting.dto.HolidayScheduleDTO;
import com.melnelor.api.setting.remote.HolidayRemoteService;
import com.melnelor.api.setting.remote.WorkDateLineRemoteService;
import com.melnelor.common.db.criteria.QueryFilter;
import com.melnelor.common.db.criteria.QueryResult;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 设置服务替身 (stand-in): 节假日与工作时间计算. 工作日为假日计划 scheduleId 中无节假日的日子 (无计划: 每天)
 */
@RestController
@RequestMapping("holiday")
public class HolidayStubController implements HolidayRemoteService {

	private static final ZoneId ZONE = ZoneId.systemDefault();

	@Autowired
	private SettingsData data;

	@Autowired
	private WorkDateLineRemoteService workDateLineRemoteService;

	@Override
	public HolidayDTO getHolidayById(String holidayId) {
		return first(data.getHolidays(), holiday -> holiday.getId().equals(holidayId));
	}

	@Override
	public HolidayDTO getHolidayByDate(String scheduleId, Date date) {
		return holidayOn(scheduleId, day(date));
	}

	@Override
	public void generateCommonHoliday(String scheduleId, int year) {
		for (LocalDate day = LocalDate.of(year, 1, 1); day.getYear() == year; day = day.plusDays(1)) {
			if (day.getDayOfWeek().compareTo(DayOfWeek.SATURDAY) >= 0 && holidayOn(scheduleId, day) == null) {
				HolidayDTO holiday = new HolidayDTO();
				holiday.setId(UUID.randomUUID().toString());
				holiday.setScheduleId(scheduleId);
				holiday.setName(day.getDayOfWeek().toString());
				holiday.setDate(Date.from(day.atStartOfDay(ZONE).toInstant()));
				data.getHolidays().add(holiday);
			}
		}
	}

	@Override
	public List<HolidayDTO> listHolidayByYear(String scheduleId, int year) {
		return filter(holidays(scheduleId), holiday -> day(holiday.getDate()).getYear() == year);
	}

	@Override
	public HolidayScheduleDTO getHolidayScheduleById(String scheduleId) {
		return first(data.getHolidaySchedules(), schedule -> schedule.getId().equals(scheduleId));
	}

	@Override
	public HolidayScheduleDTO getHolidayScheduleByName(String scheduleName) {
		return first(data.getHolidaySchedules(), schedule -> schedule.getName().equals(scheduleName));
	}

	@Override
	public QueryResult<HolidayScheduleDTO> searchHolidaySchedule(QueryFilter filter) {
		return search(data.getHolidaySchedules(), filter);
	}

	/**
	 * 开始与结束两天之间 (含两天) 的工作日数
	 */
	@Override
	public Map<String, Integer> calculateWorkDays(Date startDate, Date endDate, String scheduleId, String workDateLineId) {
		return Map.of("workDays", workDays(startDate, endDate, scheduleId));
	}

	/**
	 * 工作日数乘以每天的工作时间 (工作时段组 workDateLineId 各时段之和, 毫秒)
	 */
	@Override
	public Map<String, Long> calculateWorkTime(Date startDate, Date endDate, String scheduleId, String workDateLineId) {
		long dailyWorkTime = workDateLineRemoteService.getWorkDateLines(workDateLineId).stream()
			.mapToLong(line -> Duration.between(LocalTime.parse(line.getStartTime()), LocalTime.parse(line.getEndTime())).toMillis()).sum();
		return Map.of("workTime", workDays(startDate, endDate, scheduleId) * dailyWorkTime);
	}

	/**
	 * 开始时间之后第 days (向上取整) 个工作日, 时刻同开始时间
	 */
	@Override
	public Map<String, Date> calculateDueDate(Date startDate, double days, String scheduleId, String workDateLineId) {
		LocalDateTime dueDate = LocalDateTime.ofInstant(startDate.toInstant(), ZONE);
		for (int left = (int) Math.ceil(days); left > 0; ) {
			dueDate = dueDate.plusDays(1);
			if (holidayOn(scheduleId, dueDate.toLocalDate()) == null) {
				left--;
			}
		}
		return Map.of("dueDate", Date.from(dueDate.atZone(ZONE).toInstant()));
	}

	private int workDays(Date startDate, Date endDate, String scheduleId) {
		return (int) day(startDate).datesUntil(day(endDate).plusDays(1)).filter(day -> holidayOn(scheduleId, day) == null).count();
	}

	private HolidayDTO holidayOn(String scheduleId, LocalDate day) {
		return first(holidays(scheduleId), holiday -> day(holiday.getDate()).equals(day));
	}

	private List<HolidayDTO> holidays(String scheduleId) {
		return filter(data.getHolidays(), holiday -> holiday.getScheduleId().equals(scheduleId));
	}

	private static LocalDate day(Date date) {
		return LocalDate.ofInstant(date.toInstant(), ZONE);
	}
}

/*
 * Serves holiday and work-time endpoints under "holiday" by passing each request's parameters to
 * the injected HolidayRemoteService and returning its answer. Only getHolidayById reshapes the
 * reply, through ParseUtil.parseValue; the other methods return the service's value as is. The
 * only state is the injected service, so calls need no particular order. The whole bean is
 * conditional on the local settings controller class being absent.
 */
package com.melnelor.micro.client;

import com.melnelor.api.setting.dto.HolidayDTO;
import com.melnelor.api.setting.dto.HolidayScheduleDTO;
import com.melnelor.api.setting.remote.HolidayRemoteService;
import com.melnelor.common.db.criteria.QueryFilter;
import com.melnelor.common.db.criteria.QueryResult;
import com.melnelor.common.util.ParseUtil;
import com.melnelor.common.util.data.Result;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingClass;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Spring registers this controller only when com.melnelor.settings.controller.HolidayController is
 * not on the classpath, so this proxy serves these paths only when that controller class is not
 * present.
 */
@Tag(name = "组件-节假日(远程服务)")
@RestController
@RequestMapping("holiday")
@ConditionalOnMissingClass(value = "com.melnelor.settings.controller.HolidayController")
public class HolidayProxyController {

	/**
	 * All endpoints of this class read this one field; nothing else is kept between requests.
	 */
	@Autowired
	private HolidayRemoteService holidayRemoteService;

	@GetMapping("getHolidayById")
	@Operation(summary = "获取节假日")
	public HolidayDTO getHolidayById(@Parameter(name = "holidayId", description = "节假日id", required = true) @RequestParam(value = "holidayId", required = true) String holidayId) {
		// The service's reply goes through ParseUtil.parseValue to yield a HolidayDTO; every other
		// method here returns the service's value without conversion.
		return ParseUtil.parseValue(HolidayDTO.class, holidayRemoteService.getHolidayById(holidayId));
	}

	@GetMapping("getHolidayByDate")
	@Operation(summary = "获取节假日")
	public HolidayDTO getHolidayByDate(@Parameter(name = "scheduleId", description = "假日计划Id", required = true) @RequestParam(value = "scheduleId", required = true) String scheduleId, @Parameter(name = "date", description = "日期", required = true) @RequestParam(value = "date", required = true) Date date) {

		// Both parameters are required, so Spring rejects a request missing either one before the
		// service is called.
		return holidayRemoteService.getHolidayByDate(scheduleId, date);
	}

	@PostMapping("generateCommonHoliday")
	@Operation(summary = "生成常规节假日")
	public Result generateCommonHoliday(@Parameter(name = "scheduleId", description = "假日计划Id", required = true) @RequestParam(value = "scheduleId", required = true) String scheduleId, @Parameter(name = "year", description = "年份", required = true) @RequestParam(value = "year", required = true) int year) {

		// If this call throws, the exception leaves the method and no success Result is sent;
		// Result.success() is only returned after the service call completes.
		holidayRemoteService.generateCommonHoliday(scheduleId, year);
		return Result.success();
	}

	@GetMapping("listHolidayByYear")
	@Operation(summary = "获取年度节假日列表")
	public List<HolidayDTO> listHolidayByYear(@Parameter(name = "scheduleId", description = "假日计划Id", required = true) @RequestParam(value = "scheduleId", required = true) String scheduleId, @Parameter(name = "year", description = "年份", required = true) @RequestParam(value = "year", required = true) int year) {
		return holidayRemoteService.listHolidayByYear(scheduleId, year);
	}

	/**
	 * Spring joins the class prefix with or without the leading slash, so this path resolves to
	 * holiday/getHolidayScheduleById like the unslashed mappings above.
	 */
	@GetMapping("/getHolidayScheduleById")
	@Operation(summary = "根据Id获取假日计划")
	public HolidayScheduleDTO getHolidayScheduleById(@Parameter(name = "scheduleId", description = "假日计划Id", required = true) @RequestParam(value = "scheduleId", required = true) String scheduleId) {
		return holidayRemoteService.getHolidayScheduleById(scheduleId);

	}

	@GetMapping("/getHolidayScheduleByName")
	@Operation(summary = "根据名称获取假日计划")
	public HolidayScheduleDTO getHolidayScheduleByName(@Parameter(name = "scheduleName", description = "假日计划名称", required = true) @RequestParam(value = "scheduleName", required = true) String scheduleName) {

		return holidayRemoteService.getHolidayScheduleByName(scheduleName);
	}

	/**
	 * Although mapped to GET, the filter is read from the request body, so callers must send a
	 * JSON body with the GET request.
	 */
	@GetMapping("/searchHolidaySchedule")
	@Operation(summary = "查询节假日列表")
	public QueryResult<HolidayScheduleDTO> searchHolidaySchedule(@RequestBody QueryFilter filter) {
		return holidayRemoteService.searchHolidaySchedule(filter);

	}

	@GetMapping("/calculateWorkDays")
	@Operation(summary = "计算工作时间（天）")
	public Map<String, Integer> calculateWorkDays(@Parameter(name = "startDate", description = "开始时间", required = true) @RequestParam(value = "startDate", required = true) Date startDate, @Parameter(name = "endDate", description = "结束时间", required = true) @RequestParam(value = "endDate", required = true) Date endDate, @Parameter(name = "scheduleId", description = "假日计划id", required = false) @RequestParam(value = "scheduleId", required = false) String scheduleId, @Parameter(name = "workDateLineId", description = "工作时段id", required = false) @RequestParam(value = "workDateLineId", required = false) String workDateLineId) {
		// scheduleId and workDateLineId are optional; when a request omits them they reach the
		// service as null.
		return holidayRemoteService.calculateWorkDays(startDate, endDate, scheduleId, workDateLineId);
	}

	@GetMapping("/calculateWorkTime")
	@Operation(summary = "计算工作时间（毫秒）")
	public Map<String, Long> calculateWorkTime(@Parameter(name = "startDate", description = "开始时间", required = true) @RequestParam(value = "startDate", required = true) Date startDate, @Parameter(name = "endDate", description = "结束时间", required = true) @RequestParam(value = "endDate", required = true) Date endDate, @Parameter(name = "scheduleId", description = "假日计划id", required = false) @RequestParam(value = "scheduleId", required = false) String scheduleId, @Parameter(name = "workDateLineId", description = "工作时段id", required = false) @RequestParam(value = "workDateLineId", required = false) String workDateLineId) {
		return holidayRemoteService.calculateWorkTime(startDate, endDate, scheduleId, workDateLineId);
	}

	/**
	 * This path calls the same calculateWorkTime as /calculateWorkTime with the same arguments, so
	 * both return the same map for the same request.
	 */
	@GetMapping("/calculateWorkTime4time")
	@Operation(summary = "计算工作时间（毫秒）")
	public Map<String, Long> calculateWorkTime4time(@Parameter(name = "startDate", description = "开始时间", required = true) @RequestParam(value = "startDate", required = true) Date startDate, @Parameter(name = "endDate", description = "结束时间", required = true) @RequestParam(value = "endDate", required = true) Date endDate, @Parameter(name = "scheduleId", description = "假日计划id", required = false) @RequestParam(value = "scheduleId", required = false) String scheduleId, @Parameter(name = "workDateLineId", description = "工作时段id", required = false) @RequestParam(value = "workDateLineId", required = false) String workDateLineId) {
		return holidayRemoteService.calculateWorkTime(startDate, endDate, scheduleId, workDateLineId);
	}

	/**
	 * days is a double, so fractional values such as 1.5 are accepted; this path and
	 * /calculateDueDate both call calculateDueDate with identical arguments.
	 */
	@GetMapping("/calculateDueDate4Date")
	@Operation(summary = "计算到期时间")
	public Map<String, Date> calculateDueDate4Date(@Parameter(name = "startDate", description = "开始时间", required = true) @RequestParam(value = "startDate", required = true) Date startDate, @Parameter(name = "days", description = "工作日", required = true) @RequestParam(value = "days", required = true) double days, @Parameter(name = "scheduleId", description = "假日计划id", required = false) @RequestParam(value = "scheduleId", required = false) String scheduleId, @Parameter(name = "workDateLineId", description = "工作时段id", required = false) @RequestParam(value = "workDateLineId", required = false) String workDateLineId) {
		return holidayRemoteService.calculateDueDate(startDate, days, scheduleId, workDateLineId);
	}

	@GetMapping("/calculateDueDate")
	@Operation(summary = "计算到期时间")
	public Map<String, Date> calculateDueDate(@Parameter(name = "startDate", description = "开始时间", required = true) @RequestParam(value = "startDate", required = true) Date startDate, @Parameter(name = "days", description = "工作日", required = true) @RequestParam(value = "days", required = true) double days, @Parameter(name = "scheduleId", description = "假日计划id", required = false) @RequestParam(value = "scheduleId", required = false) String scheduleId, @Parameter(name = "workDateLineId", description = "工作时段id", required = false) @RequestParam(value = "workDateLineId", required = false) String workDateLineId) {
		// Being a primitive, days has no null case; a request without it fails parameter binding
		// instead of reaching the service.
		return holidayRemoteService.calculateDueDate(startDate, days, scheduleId, workDateLineId);
	}
}

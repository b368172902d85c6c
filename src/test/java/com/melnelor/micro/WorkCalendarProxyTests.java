/*
 * Each check compares a proxy reply with the records the stub settings service starts with. Both
 * holiday tests first generate weekend holidays for a schedule. Generation skips days that already
 * hold one, so repeating it leaves the counts unchanged in whatever order the tests run.
 */
package com.melnelor.micro;

import static org.assertj.core.api.Assertions.assertThat;

import com.fasterxml.jackson.databind.JsonNode;
import com.melnelor.api.setting.dto.HolidayDTO;
import com.melnelor.api.setting.dto.HolidayScheduleDTO;
import com.melnelor.api.setting.dto.PrivilegeDescriptorDTO;
import com.melnelor.api.setting.dto.WorkDateLineDTO;
import com.melnelor.api.setting.dto.WorkDateLineScheduleContainer;
import com.melnelor.api.setting.dto.WorkDateLineScheduleDTO;

import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;

/**
 * Holidays, work calculations, privilege descriptors and work date lines: each through the proxy endpoints, the Feign clients and the settings stand-in.
 */
class WorkCalendarProxyTests extends StubbedProxyTest {

	@Test
	void holidays() {
		assertThat(rest.getForObject("/holiday/getHolidayById?holidayId=h2", HolidayDTO.class).getName()).isEqualTo("春节");
		// Matching is by calendar day in the system zone, so the 15:30 time part still finds the
		// holiday of that day.
		assertThat(rest.getForObject("/holiday/getHolidayByDate?scheduleId=hs1&date=2026/01/01 15:30", HolidayDTO.class).getId()).isEqualTo("h1");

		// 2026 starts on a Thursday, so the one day beyond its 52 full weeks adds no weekend day.
		rest.postForObject("/holiday/generateCommonHoliday?scheduleId=hs1&year=2026", null, JsonNode.class);
		// 52 Saturdays and 52 Sundays, h1 and h2; h3 is on a Saturday already
		assertThat(rest.getForObject("/holiday/listHolidayByYear?scheduleId=hs1&year=2026", HolidayDTO[].class)).hasSize(106);

		assertThat(rest.getForObject("/holiday/getHolidayScheduleById?scheduleId=hs2", HolidayScheduleDTO.class).getName()).isEqualTo("本公司");
		assertThat(rest.getForObject("/holiday/getHolidayScheduleByName?scheduleName=本公司", HolidayScheduleDTO.class).getId()).isEqualTo("hs2");
		// exchange is needed because this search is a GET that carries the filter as a body, which
		// getForObject cannot send.
		JsonNode found = rest.exchange("/holiday/searchHolidaySchedule", HttpMethod.GET, new HttpEntity<>(filter(Map.of("name", "法定节假日"), null, null)), JsonNode.class).getBody();
		assertThat(found.get("data").findValuesAsText("id")).containsExactly("hs1");
	}

	@Test
	void workTimeCalculations() {
		// Weekends must be generated for hs2 first, or Saturday 10 and Sunday 11 would count as
		// work days.
		rest.postForObject("/holiday/generateCommonHoliday?scheduleId=hs2&year=2026", null, JsonNode.class);
		// Monday 5 to Monday 12 January 2026: h4 on Friday 9, then a weekend; 5 work days of 8 hours (ws1)
		String span = "?startDate=2026/01/05&endDate=2026/01/12&scheduleId=hs2&workDateLineId=ws1";
		// Both end days count: 5 through 12 is 8 days, and removing Friday 9, Saturday 10 and
		// Sunday 11 leaves 5.
		assertThat(rest.getForObject("/holiday/calculateWorkDays" + span, JsonNode.class).get("workDays").asInt()).isEqualTo(5);
		// 8 hours is 28,800,000 ms, so 5 days give 144,000,000 ms; both work-time endpoints must
		// agree.
		assertThat(rest.getForObject("/holiday/calculateWorkTime" + span, JsonNode.class).get("workTime").asLong()).isEqualTo(5 * 8 * 3_600_000L);
		assertThat(rest.getForObject("/holiday/calculateWorkTime4time" + span, JsonNode.class).get("workTime").asLong()).isEqualTo(5 * 8 * 3_600_000L);

		// 1.5 work days after Wednesday 7 January 09:00: Thursday 8, then Monday 12
		String due = "?startDate=2026/01/07 09:00&days=1.5&scheduleId=hs2";
		// ceil(1.5) is 2 work days, counted after the start day: Thursday 8 is the first, Friday 9
		// to Sunday 11 are skipped, and Monday 12 is the second, keeping 09:00. The expectation is
		// built in the system zone and compared as instants, so the offset in the JSON date text
		// doesn't matter.
		Object expected = LocalDateTime.of(2026, 1, 12, 9, 0).atZone(ZoneId.systemDefault()).toInstant();
		assertThat(OffsetDateTime.parse(rest.getForObject("/holiday/calculateDueDate" + due, JsonNode.class).get("dueDate").asText()).toInstant()).isEqualTo(expected);
		assertThat(OffsetDateTime.parse(rest.getForObject("/holiday/calculateDueDate4Date" + due, JsonNode.class).get("dueDate").asText()).toInstant()).isEqualTo(expected);
	}

	@Test
	void privilegeDescriptors() {
		// data=write is the operate to match, and only the role-b descriptor of business form 100
		// allows it.
		JsonNode list = rest.getForObject("/privilegeDescriptor/businessform/list?businessformid=100&revisionid=1&data=write", JsonNode.class);
		assertThat(list.findValuesAsText("roleGuid")).containsExactly("role-b");
		// formid and revisionid don't narrow the result; role-a with resource status edit leaves
		// one descriptor, on resource 100.
		JsonNode listRun = rest.getForObject("/privilegeDescriptor/businessform/listrun?businessformid=100&formid=1&revisionid=1&roleguid=role-a&resourcests=edit", JsonNode.class);
		assertThat(listRun.findValuesAsText("resourceId")).containsExactly("100");
		JsonNode resources = rest.postForObject("/privilegeDescriptor/list?name=menu&resourceid=m2", null, JsonNode.class);
		assertThat(resources.findValuesAsText("roleGuid")).containsExactly("role-b");
		// Repeated resourceids form an array, and a descriptor matches if its resource is either
		// one.
		assertThat(rest.getForObject("/privilegeDescriptor/listPrivilegeDescriptorDTOByGroupNameIds?groupName=businessform&resourceids=100&resourceids=200",
			PrivilegeDescriptorDTO[].class)).hasSize(3);
		// Comma-separated values bind as lists, and a descriptor must match one entry in every
		// list; 100 and m1 are the only such, in stored order.
		assertThat(rest.getForObject("/privilegeDescriptor/listPrivilegeDescriptorDTO?groupNameList=businessform,menu&resourceIdList=100,m1"
			+ "&roleGuidList=role-a&resourceStsList=edit,view&operateList=read", PrivilegeDescriptorDTO[].class))
			.extracting(PrivilegeDescriptorDTO::getResourceId).containsExactly("100", "m1");
	}

	@Test
	void workDateLines() {
		assertThat(rest.getForObject("/workdateline/getWorkDateLine?id=wl3", WorkDateLineDTO.class).getScheduleId()).isEqualTo("ws2");
		assertThat(rest.getForObject("/workdateline/getWorkDateLines?scheduleId=ws1", WorkDateLineDTO[].class)).extracting(WorkDateLineDTO::getId).containsExactly("wl1", "wl2");
		assertThat(rest.getForObject("/workdateline/getWorkDateLineSchedules", WorkDateLineScheduleDTO[].class)).hasSize(2);
		JsonNode found = rest.postForObject("/workdateline/searchWorkDateLineSchedules", filter(Map.of("name", "夜班"), null, null), JsonNode.class);
		assertThat(found.get("data").findValuesAsText("id")).containsExactly("ws2");
		assertThat(rest.getForObject("/workdateline/getWorkDateLineScheduleByName?name=标准工时", WorkDateLineScheduleDTO.class).getId()).isEqualTo("ws1");
		// The container returns the schedule together with its work date lines in one reply.
		WorkDateLineScheduleContainer container = rest.getForObject("/workdateline/getCacheWorkDateLines?workDateLineScheduleId=ws1", WorkDateLineScheduleContainer.class);
		assertThat(container.getSchedule().getName()).isEqualTo("标准工时");
		assertThat(container.getWorkDateLines()).extracting(WorkDateLineDTO::getId).containsExactly("wl1", "wl2");
	}
}

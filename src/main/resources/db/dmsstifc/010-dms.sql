-- The DMS database (jdbc/DMSSTIFC, user STIFC_USERID of TTPAIR_CONSTANT: dmsintp, schema DMSINTP),
-- read through DmsDbAccess by QuadNoCalculator -> DmsContDoNotReuseReader -> DmsContDoNotReuseBean:
-- an account number (the first four digits of a contract number) found here always gets quad 1.

CREATE TABLE TCONT_DO_NOT_REUSE (
  CONTRACT_1_TO_4_NO INTEGER NOT NULL PRIMARY KEY,
  INSURED_NM VARCHAR(60),
  SOURCE_SYSTEM_ID VARCHAR(10),
  USR_ID VARCHAR(8),
  USR_TS TIMESTAMP
);

INSERT INTO TCONT_DO_NOT_REUSE(CONTRACT_1_TO_4_NO, INSURED_NM, SOURCE_SYSTEM_ID, USR_ID, USR_TS) VALUES
(1001, 'Harbor Freight Lines Inc', 'DMS', 'DMSLOAD', '2010-03-01 09:00:00'),
(1002, 'Midland Grain Cooperative', 'DMS', 'DMSLOAD', '2012-06-15 09:00:00'),
(2500, 'Coastal Hospital Group', 'DMS', 'DMSLOAD', '2015-01-20 09:00:00'),
(7777, 'Summit Ski Resorts LLC', 'DMS', 'DMSLOAD', '2018-11-05 09:00:00');
